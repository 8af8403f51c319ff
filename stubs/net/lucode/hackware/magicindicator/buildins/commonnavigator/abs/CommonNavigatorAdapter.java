// Stand-in for MagicIndicator's CommonNavigatorAdapter: the base of an adapter that gives a CommonNavigator its tabs.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

/** The app's subclass only keeps its pager and tab paths here, so this base has no members of its own. */
public abstract class CommonNavigatorAdapter {
}

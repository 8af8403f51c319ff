/*
 * Two login channel values: NONE or WECHAT.
 */
package app.share.model;

public enum LoginChannel {

    NONE,

    WECHAT
}

/*
 * Holds one shared string constant, reachable without creating an instance.
 */
package app.permission;

public class PermissionKeys {

    public static final String value = "b";
}

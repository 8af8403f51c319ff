package app.permission;

/**
 * Permission request result.
 */
public class Permission {

    /**
     * Permission name.
     */
    public final String permissionName;
    /**
     * Whether the permission has been granted.
     */
    public final boolean granted;
    /**
     * Whether a permission rationale should be shown.
     */
    public final boolean shouldShowRationale;

    /**
     * One permission request result.
     *
     * @param permissionName       The permission name.
     * @param granted              Whether granted.
     * @param shouldShowRationale  Whether to show rationale.
     */
    public Permission(String permissionName, boolean granted, boolean shouldShowRationale) {
        this.permissionName = permissionName;
        this.granted = granted;
        this.shouldShowRationale = shouldShowRationale;
    }

    /**
     * Equal only when the name and both flags match; a subclass instance is never equal.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (object == null || Permission.class != object.getClass()) {
            return false;
        }

        Permission that = (Permission) object;

        if (granted != that.granted) return false;
        if (shouldShowRationale != that.shouldShowRationale) return false;
        // Throws NullPointerException if this instance was built with a null name.
        return permissionName.equals(that.permissionName);
    }

    @Override
    public int hashCode() {
        // Combines the same three fields used by equals, so equal results hash alike; a null name
        // throws here too.
        int result = permissionName.hashCode();
        result = 31 * result + (granted ? 1 : 0);
        result = 31 * result + (shouldShowRationale ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "Permission{" +
                "name='" + permissionName + '\'' +
                ", granted=" + granted +
                ", shouldShowRequestPermissionRationale=" + shouldShowRationale +
                '}';
    }
}

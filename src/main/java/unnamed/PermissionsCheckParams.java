package unnamed;

import java.io.Serializable;

/** The extra of PermissionsCheckActivity: the permissions to request and what to do with each result. */
public final class PermissionsCheckParams implements Serializable {
    public final String[] permissions;
    public final PermissionAction granted;
    public final PermissionAction denied;

    public PermissionsCheckParams(String[] permissions, PermissionAction granted, PermissionAction denied) {
        this.permissions = permissions;
        this.granted = granted;
        this.denied = denied;
    }
}

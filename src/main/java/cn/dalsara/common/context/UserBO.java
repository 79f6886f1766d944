/*
 * Holds one user's identity, role ids and permissions for `UserContent` to bind as the current
 * user. Every field is final and set only by the constructor. The getters return the stored
 * references.
 */
package cn.dalsara.common.context;

import java.util.List;

public class UserBO {

    private final String id;
    private final String username;
    private final String nickName;
    private final List<String> roleIds;
    private final List<String> permissions;

    public String getId() {
        return id;
    }

    public String getUsername() {
        return username;
    }

    public String getNickName() {
        return nickName;
    }

    public List<String> getRoleIds() {
        return roleIds;
    }

    public List<String> getPermissions() {
        return permissions;
    }

    /**
     * Both lists are kept exactly as passed. `UserContent` treats a permissions list holding only
     * "**" as a super admin.
     */
    public UserBO(String id, String username, String nickName, List<String> roleIds, List<String> permissions) {
        this.id = id;
        this.username = username;
        this.nickName = nickName;
        this.roleIds = roleIds;
        this.permissions = permissions;
    }
}

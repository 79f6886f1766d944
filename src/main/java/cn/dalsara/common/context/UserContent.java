/*
 * Keeps the current user in a per-thread slot. Callers set it, read it through the static
 * accessors, and remove it when the work ends. Every accessor except getUserContext throws
 * BizException(UNAUTHORIZED) when nothing is set. Because a ThreadLocal value stays with its
 * thread, a reused thread still holds the previous user until removeUserContext runs.
 */
package cn.dalsara.common.context;

import cn.dalsara.common.code.CommonCode;
import cn.dalsara.common.exception.BizException;

import java.util.List;

public class UserContent {
    /**
     * 用户上下文
     */
    private final static ThreadLocal<UserBO> USER_CONTEXT = new ThreadLocal<>();

    public static String getCurrentUserId() {
        return getUserBo().getId();
    }

    public static String getCurrentUsername() {
        return getUserBo().getUsername();
    }

    public static String getCurrentUserNickName() {
        return getUserBo().getNickName();
    }

    public static List<String> getCurrentUserRoleIds() {
        return getUserBo().getRoleIds();
    }

    /**
     * True only when the permissions list is exactly ["**"]. For example, ["**", "user:read"] has
     * size 2 and returns false.
     */
    public static boolean currentUserIsSupperAdmin() {
        List<String> permissions = getUserBo().getPermissions();
        return permissions.contains("**") && permissions.size() == 1;
    }

    public static void setUserContext(UserBO user) {
        USER_CONTEXT.set(user);
    }

    /**
     * Unlike the other accessors, this returns null instead of throwing when no user is set.
     */
    public static UserBO getUserContext() {
        return USER_CONTEXT.get();
    }

    public static void removeUserContext() {
        USER_CONTEXT.remove();
    }

    private static UserBO getUserBo() {
        UserBO userBO = USER_CONTEXT.get();
        if (null == userBO) {
            throw new BizException(CommonCode.UNAUTHORIZED);
        }
        return userBO;
    }
}

/*
 * Provides guard checks that throw a BizException carrying the caller's Result when a value is
 * missing, so callers choose the error code.
 */
package cn.dalsara.common.exception;

import cn.dalsara.common.result.Result;

import org.springframework.lang.Nullable;
import org.springframework.util.ObjectUtils;
import org.springframework.util.StringUtils;

public class AssertUtils {

    public static void notNull(@Nullable Object obj, Result result){
        if(null == obj){
            throw new BizException(result);
        }
    }

    /**
     * Spring's hasText rejects null, "" and whitespace-only text such as "   ".
     */
    public static void notBlank(@Nullable String str,Result result){
        if(!StringUtils.hasText(str)){
            throw new BizException(result);
        }
    }

    /**
     * ObjectUtils.isEmpty counts null, empty arrays, collections, maps, CharSequences and an empty
     * Optional as empty. Any other object passes.
     */
    public static void notEmpty(@Nullable Object obj,Result result){
        if(ObjectUtils.isEmpty(obj)){
            throw new BizException(result);
        }
    }

}

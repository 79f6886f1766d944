package cn.dalsara.common.result;

/**
 * Codes are strings, not numbers, and need not be unique across implementations.
 */
public interface Result {

    /**
     * 业务编码
     *
     * @return String
     */
    String code();

    /**
     * 是否成功
     *
     * @return boolean
     */
    boolean success();

    /**
     * 描述信息
     *
     * @return String
     */
    String message();
}

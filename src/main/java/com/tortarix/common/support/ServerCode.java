/*
 * Integer status codes for request outcomes: DEFAULT equals SUCCESS (200), failure and error are
 * negative, and expiry is 1000.
 */
package com.tortarix.common.support;

/**
 * @Describe ServerCode
 **/
public class ServerCode {
    /** 请求处理成功 */
    public static final int SUCCESS = 200;

    public static final int DEFAULT = SUCCESS;

    /** 请求处理失败 */
    public static final int FAILURE = -1;

    /** 请求处理异常 */
    public static final int ERROR = -2;


    /** 请求过期 */
    public static final int EXPIRE = 1000;


}

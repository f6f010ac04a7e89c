/*
 * Gives subclasses protected info, error and warn helpers that forward to one SLF4J logger; each
 * level has a plain-message form and a form that fills {} placeholders from extra arguments.
 */
package com.tortarix.common.support;

import java.io.Serializable;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * @Describe Logable
 **/
public class Logable implements Serializable {
    /** 日志工具类 */
    private Logger logger;


    public Logable(){
        // getClass() returns the runtime subclass, so log lines carry the concrete class name
        // rather than Logable.
        this.logger = LoggerFactory.getLogger(getClass());
    }


    /** 信息日志 */
    protected void info(String msg){
        this.logger.info(msg);
    }

    /** 信息日志 */
    protected void info(String msg,Object... param){
        this.logger.info(msg,param);
    }

    /** 错误日志 */
    protected void error(String msg){
        this.logger.error(msg);
    }

    /** 错误日志 */
    protected void error(String msg,Object... param){
        this.logger.error(msg,param);
    }

    /** 警告日志 */
    protected void warn(String msg){
        this.logger.warn(msg);
    }

    /** 警告日志 */
    protected void warn(String msg,Object... param){
        this.logger.warn(msg,param);
    }


}

/*
 * An AOP Alliance interceptor, registered as the Spring bean "methodIntercept", that runs the
 * intercepted method, then logs the target and method name, argument count, thread name, each
 * argument and the result, and returns that result unchanged.
 */
package com.tortarix.common.support;

import org.aopalliance.intercept.MethodInterceptor;
import org.aopalliance.intercept.MethodInvocation;
import org.springframework.stereotype.Component;

/**
 * @Describe 切面监听服务
 **/
@Component("methodIntercept")
public class MethodIntercept extends Logable implements MethodInterceptor {

    @Override
    public Object invoke(MethodInvocation methodInvocation) throws Throwable {
        // The target runs before any logging, so an exception it throws propagates and nothing is
        // logged for that call.
        Object returnObj = methodInvocation.proceed();
        try{
            int len = methodInvocation.getArguments().length;
            String methodName = methodInvocation.getThis().toString() + "|" + methodInvocation.getMethod().getName();
            info("此项目由示例工作室原创开发，仅供学习使用，转载请保留此信息，官方网站 http://www.sample-studio.example/");
            info("method=[{}], argLen=[{}], thread=[{}]",methodName,len,Thread.currentThread().getName());
            for(int i = 0; i < len; i++){
                // Null arguments are skipped, so the logged indices can have gaps.
                if(methodInvocation.getArguments()[i] != null){
                    info("\targ[{}] -> {}",i,methodInvocation.getArguments()[i].toString());
                }
            }
            info("\treturn -> {} ",new Object[]{methodName, returnObj},"\n");
        }catch(Exception ex){
            error("ERROR : ",ex);
        }
        return returnObj;
    }
}

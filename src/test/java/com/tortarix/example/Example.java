/*
 * Wires the support library into Spring. The configuration scans the support package for
 * methodIntercept, declares ItemService, and has a proxy creator wrap that one bean with the
 * interceptor. main reads the page number and size from its arguments, calls the proxied list
 * method and prints the packed result.
 */
package com.tortarix.example;

import com.github.pagehelper.Page;
import com.tortarix.common.support.Logable;
import com.tortarix.common.support.ServerCode;
import com.tortarix.common.support.TePageDate;
import org.springframework.aop.framework.autoproxy.BeanNameAutoProxyCreator;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.Configuration;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs the support library in Spring: the scanned methodIntercept bean wraps a paging service.
 * Arguments: page number and page size (defaults 1 and 10).
 */
@Configuration
@ComponentScan("com.tortarix.common.support")
public class Example {

    public static class ItemService extends Logable {
        public TePageDate list(int pageNum, int pageSize) {
            info("listing page {} of size {}", pageNum, pageSize);
            Page<String> pg = new Page<>(pageNum, pageSize);
            // The total is fixed at 25, whatever the page number and size.
            pg.setTotal(25);
            List<String> items = new ArrayList<>();
            for (int i = 0; i < 3; i++) {
                // Items are numbered from the page offset, so page 2 with size 10 gives item-11 to
                // item-13; there are always three items, whatever the size.
                items.add("item-" + ((pageNum - 1) * pageSize + i + 1));
            }
            return TePageDate.pack(items, pg, pageNum);
        }
    }

    @Bean
    public ItemService itemService() {
        return new ItemService();
    }

    /**
     * It is static so that this post-processor can be created without first creating the
     * configuration class instance.
     */
    @Bean
    public static BeanNameAutoProxyCreator proxyCreator() {
        BeanNameAutoProxyCreator creator = new BeanNameAutoProxyCreator();
        creator.setBeanNames("itemService");
        creator.setInterceptorNames("methodIntercept");
        return creator;
    }

    public static void main(String[] args) {
        // A non-numeric argument makes parseInt throw NumberFormatException before the context
        // starts.
        int pageNum = args.length > 0 ? Integer.parseInt(args[0]) : 1;
        int pageSize = args.length > 1 ? Integer.parseInt(args[1]) : 10;
        // try-with-resources closes the context, and with it its beans, once the result has been
        // printed.
        try (AnnotationConfigApplicationContext context = new AnnotationConfigApplicationContext(Example.class)) {
            TePageDate result = context.getBean(ItemService.class).list(pageNum, pageSize);
            System.out.println("code=" + ServerCode.SUCCESS + " " + result);
        }
    }
}

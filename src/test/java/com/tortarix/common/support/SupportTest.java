/*
 * Tests check the support classes: Logable output under the subclass name, the methodIntercept
 * bean applied to a proxied bean, TePage page counts and TePageDate.pack. logOf captures
 * everything written to System.err while an action runs, so assertions can inspect the log text.
 * The interceptor test builds a small Spring context in which the package scan supplies
 * methodIntercept and BeanNameAutoProxyCreator wraps only the bean named echo.
 */
package com.tortarix.common.support;

import com.github.pagehelper.Page;
import org.junit.jupiter.api.Test;
import org.springframework.aop.framework.autoproxy.BeanNameAutoProxyCreator;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

class SupportTest {

    /** Runs the action and returns what slf4j-simple wrote to System.err meanwhile. */
    private static String logOf(Runnable action) {
        // The real stream is kept so that the finally block restores it even when the action
        // throws; otherwise later tests would write into this buffer.
        PrintStream err = System.err;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Autoflush pushes each println into the buffer before toString reads it.
        System.setErr(new PrintStream(out, true));
        try {
            action.run();
        } finally {
            System.setErr(err);
        }
        return out.toString();
    }

    static class Worker extends Logable {
        void run() {
            warn("moved {} of {}", 3, 5, new IllegalStateException("disk full"));
        }
    }

    public static class Echo {
        public String join(String a, String b) {
            return a + "-" + b;
        }

        public Object same(Object o) {
            return o;
        }

        public void fail() {
            throw new IllegalStateException("refused");
        }
    }

    @Test
    void logableLogsUnderSubclassNameWithParamsAndThrowable() {
        String log = logOf(() -> new Worker().run());
        // The two placeholders take 3 and 5, and the trailing exception is treated as the
        // throwable rather than as a third argument.
        assertTrue(log.contains("WARN " + Worker.class.getName() + " - moved 3 of 5"), log);
        // The stack trace is expected on the line after the exception message.
        assertTrue(log.contains("java.lang.IllegalStateException: disk full" + System.lineSeparator() + "\tat "), log);
    }

    @Test
    void methodInterceptLogsProxiedCallsAndPassesExceptions() {
        try (AnnotationConfigApplicationContext context = new AnnotationConfigApplicationContext()) {
            // The scan registers the bean named methodIntercept, which the proxy creator then
            // looks up by name.
            context.scan("com.tortarix.common.support");
            context.registerBean("echo", Echo.class);
            context.registerBean(BeanNameAutoProxyCreator.class, () -> {
                BeanNameAutoProxyCreator creator = new BeanNameAutoProxyCreator();
                creator.setBeanNames("echo");
                creator.setInterceptorNames("methodIntercept");
                return creator;
            });
            context.refresh();
            Echo echo = context.getBean(Echo.class);
            String log = logOf(() -> assertEquals("a-null", echo.join("a", null)));
            assertTrue(log.contains("|join], argLen=[2], thread=[" + Thread.currentThread().getName() + "]"), log);
            assertTrue(log.contains("arg[0] -> a"), log);
            // A null argument is expected to get no arg line of its own.
            assertFalse(log.contains("arg[1]"), log);
            assertTrue(log.contains("return -> [") && log.contains("|join, a-null]"), log);

            // Because toString throws, formatting this argument fails, yet the call must still
            // return the same object while an ERROR line is logged.
            Object odd = new Object() {
                public String toString() {
                    throw new IllegalStateException("no text");
                }
            };
            assertTrue(logOf(() -> assertSame(odd, echo.same(odd))).contains("ERROR"));

            String failLog = logOf(() -> assertEquals("refused",
                    assertThrows(IllegalStateException.class, echo::fail).getMessage()));
            // An exception thrown by the target reaches the caller unchanged and is expected to
            // produce no log output.
            assertEquals("", failLog);
        }
    }

    @Test
    void tePageRoundsTotalPageUpOrKeepsTheGivenOne() {
        // For example, 25 items at 10 per page round up to 3 pages, 20 give exactly 2, and 0 give
        // 0.
        assertEquals(3, new TePage(25, 10, 1).getTotalPage());
        assertEquals(2, new TePage(20, 10, 1).getTotalPage());
        assertEquals(0, new TePage(0, 10, 1).getTotalPage());
        // The four-argument constructor keeps the given 7 even though 25 and 10 would compute 3.
        assertEquals(7, new TePage(25, 10, 1, 7).getTotalPage());
    }

    @Test
    void packTakesCountAndSizeFromPageAndCurrentFromArgument() {
        // The Page object is on page 1 while pack is given 2, which shows that the current page
        // comes from the argument.
        Page<String> pg = new Page<>(1, 10);
        pg.setTotal(25);
        List<String> items = List.of("x", "y");
        TePageDate packed = TePageDate.pack(items, pg, 2);
        assertSame(items, packed.getData());
        TePage page = packed.getPage();
        assertEquals(25, page.getCount());
        assertEquals(10, page.getSize());
        assertEquals(2, page.getCurrent());
        assertEquals(3, page.getTotalPage());
    }
}

/*
 * Serializable paging metadata holding the total entry count, page size, current page and page
 * count. The page count is either computed from count and size or passed in directly.
 */
package com.tortarix.common.support;

import java.io.Serializable;

/**
 * @Describe 分页类
 **/
public class TePage implements Serializable {
    /** 总条目 */
    private long count;
    /** 每页条数 */
    private long size;
    /** 当前页 */
    private long current;
    /** 总页数 */
    private long totalPage;

    public TePage() {
    }
    public TePage(long count, long size, long current) {
        this.count = count;
        this.size = size;
        this.current = current;
        // Rounds up. With count 25 and size 10, 25%10 is 5, so the result is 2+1=3 pages. With
        // count 20 the result is exactly 2. A size of 0 throws ArithmeticException.
        this.totalPage = count%size>0?count/size+1:count/size;
    }
    /**
     * Stores totalPage as given, without checking it against count and size.
     */
    public TePage(long count, long size, long current,long totalPage) {
        this.count = count;
        this.size = size;
        this.current = current;
        this.totalPage = totalPage;
    }


    @Override
    public String toString() {
        return "TePage{" +
                "count=" + count +
                ", size=" + size +
                ", current=" + current +
                ", totalPage=" + totalPage +
                '}';
    }

    public long getCount() {
        return count;
    }

    public void setCount(long count) {
        this.count = count;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public long getCurrent() {
        return current;
    }

    public void setCurrent(long current) {
        this.current = current;
    }

    public long getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(long totalPage) {
        this.totalPage = totalPage;
    }
}

/*
 * Pairs a list of result rows with its TePage metadata to form a paged response.
 */
package com.tortarix.common.support;

import com.github.pagehelper.Page;

import java.io.Serializable;
import java.util.List;

/**
 * @Describe 分页响应类
 **/
public class TePageDate implements Serializable {
    private List data;
    private TePage page;

    public TePageDate() {
    }

    public TePageDate(List data, TePage page) {
        this.data = data;
        this.page = page;
    }

    @Override
    public String toString() {
        return "TePageDate{" +
                "data=" + data +
                ", page=" + page +
                '}';
    }

    public List getData() {
        return data;
    }

    public void setData(List data) {
        this.data = data;
    }

    public TePage getPage() {
        return page;
    }

    public void setPage(TePage page) {
        this.page = page;
    }

    /**
     * Takes the total and page size from the PageHelper Page, but takes the current page number
     * from the caller's argument rather than from pg. TePage's rounding-up constructor then
     * derives the page count.
     */
    public static TePageDate pack(List response, Page pg, long page){
        return new TePageDate(response,new TePage(pg.getTotal(),pg.getPageSize(),page));
    }
}

/*
 * Builds a sliding window of page numbers around the current page for a pager control. Callers set
 * pageCount, showPages and currentPage, then call init before getPages; pages stays null until
 * init runs with a positive pageCount.
 */
package util;

import java.util.ArrayList;
import java.util.List;

public class Pager {
    private int currentPage = 1;// 当前页码
    private int pageCount;// 页数
    private int showPages;// 显示页数
    private List<Integer> pages;// 保存页码的集合

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    public int getPageCount() {
        return pageCount;
    }

    public void setShowPages(int showPages) {
        this.showPages = showPages;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public List<Integer> getPages() {
        return pages;
    }

    // 初始化数据
    public void init() {
        if (pageCount > 0) {
            // Clamps currentPage into 1..pageCount before the window is centred on it.
            if (currentPage < 1) {
                currentPage = 1;
            }
            if (currentPage > pageCount) {
                currentPage = pageCount;
            }
            // 计算4个变量的初始值
            int startPage = currentPage - (showPages - 1) / 2;
            int endPage = currentPage + showPages / 2;
            int s = 0;// 前面不足的页数
            if (startPage < 1) {
                s = -startPage + 1;
                startPage = 1;
            }
            int e = 0;// 后面不足的页数
            if (endPage > pageCount) {
                e = endPage - pageCount;
                endPage = pageCount;
            }
            // 如果页码数足够，调整两个变量的值
            startPage = Math.max(startPage - e, 1);
            endPage = Math.min(endPage + s, pageCount);
            // 创建集合
            pages = new ArrayList<Integer>();
            // 填充数据
            for (int i = startPage; i <= endPage; i++) {
                pages.add(i);
            }
        }
    }
}

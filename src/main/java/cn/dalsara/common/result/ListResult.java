/*
 * Immutable pairing of a list of items with a total count. The total is stored as given and never
 * checked against the list size.
 */
package cn.dalsara.common.result;

import java.util.List;

public class ListResult<R> {

    private final List<R> list;
    private final Integer total;

    public List<R> getList() {
        return list;
    }

    public Integer getTotal() {
        return total;
    }

    public ListResult(List<R> list, Integer total) {
        this.list = list;
        this.total = total;
    }
}

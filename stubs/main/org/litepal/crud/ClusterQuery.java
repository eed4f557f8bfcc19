package org.litepal.crud;

import java.util.List;

/**
 * Stands in for LitePal's ClusterQuery: the conditions given to DataSupport.where, run by find.
 */
public class ClusterQuery {
    private final String[] conditions;

    ClusterQuery(String[] conditions) {
        this.conditions = conditions;
    }

    public <T> List<T> find(Class<T> modelClass) {
        return DataSupport.find(modelClass, conditions);
    }
}

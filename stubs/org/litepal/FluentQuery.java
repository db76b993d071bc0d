/*
 * Only find is offered here, while LitePal's FluentQuery also chains select, order and limit.
 */
package org.litepal;

import java.util.List;

/**
 * Stand-in for LitePal's query: holds the conditions of LitePal.where.
 */
public class FluentQuery {

  private final String[] conditions;

  FluentQuery(String[] conditions) {
    this.conditions = conditions;
  }

  /** Returns the rows that match the conditions, in the order they were saved. */
  public <T> List<T> find(Class<T> modelClass) {
    return LitePal.find(modelClass, conditions);
  }
}

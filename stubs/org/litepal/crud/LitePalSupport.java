/*
 * save lets insert errors propagate and always returns true, whereas LitePal's save returns false
 * when saving fails.
 */
package org.litepal.crud;

import org.litepal.LitePal;

/**
 * Stand-in for LitePal's model base class: save adds the model as a new row of its table.
 */
public class LitePalSupport {

  public boolean save() {
    LitePal.insert(this);
    return true;
  }
}

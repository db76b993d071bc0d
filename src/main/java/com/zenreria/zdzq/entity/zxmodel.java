/*
 * One stored record. LitePalSupport gives it save, and Serializable lets the whole record travel
 * as an intent extra.
 */
package com.zenreria.zdzq.entity;

import org.litepal.crud.LitePalSupport;

import java.io.Serializable;

public class zxmodel extends LitePalSupport implements Serializable {

  public String title;
  public String img;
  public String content;
  public String dec;
  /** The category label that MoreActivity filters on. */
  public String type;
}

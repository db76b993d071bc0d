/*
 * Holds one pickable media file as a fixed path, type and duration string, where equals and
 * hashCode read only the path. An item with the same path but another type or duration therefore
 * counts as the same item in lists and sets.
 */
package com.zenreria.pickmedialib;

import java.util.Objects;

/**
 * A media item of the picker; two items with the same path are equal.
 */
public class PickerMedia {

  private final String path;
  /** 0 hides the duration, 1 shows the fixed icon, any other type the thumbnail. */
  private final int type;
  private final String duration;

  public PickerMedia(String path, int type, String duration) {
    this.path = path;
    this.type = type;
    this.duration = duration;
  }

  public String getPath() {
    return path;
  }

  public int getType() {
    return type;
  }

  public String getDuration() {
    return duration;
  }

  @Override
  public boolean equals(Object o) {
    // Two items whose paths are both null are also equal.
    return o instanceof PickerMedia && Objects.equals(path, ((PickerMedia) o).path);
  }

  @Override
  public int hashCode() {
    return Objects.hashCode(path);
  }
}

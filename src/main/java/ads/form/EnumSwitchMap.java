/*
 * Builds a table once, at class load, sized to PropertyType's value count, mapping ordinals 0, 1
 * and 2 to 1, 2 and 3; other slots stay 0.
 */
package ads.form;

import ad.process.PropertyType;

public abstract class EnumSwitchMap {
  public static final int[] $SwitchMap$ad$process$PropertyType;

  static {
    int[] map = new int[PropertyType.values().length];
    try {
      map[0] = 1;
    } catch (NoSuchFieldError e) {
    }
    try {
      map[1] = 2;
    } catch (NoSuchFieldError e) {
    }
    try {
      map[2] = 3;
    } catch (NoSuchFieldError e) {
    }
    $SwitchMap$ad$process$PropertyType = map;
  }
}

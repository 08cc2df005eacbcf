/*
 * Image analysis features, each mapped to the snake_case key that getKey returns, such as
 * EdgeDetection to edge_detection.
 */
package ad.process;

import keys.KeyedEnum;

public enum ImageFeature implements KeyedEnum
{
   ColorHistogram( "color_histogram" ),
   BrightnessVariance( "brightness_variance" ),
   EdgeDetection( "edge_detection" );

   public final String key;

   private ImageFeature( String key )
   {
      this.key = key;
   }

   public String getKey()
   {
      return this.key;
   }
}

/*
 * Six placements: a top or bottom row, each with left, center or right.
 */
package ad.process;

public enum Position2
{
   TOP_LEFT,
   TOP_CENTER,
   TOP_RIGHT,
   BOTTOM_LEFT,
   BOTTOM_CENTER,
   BOTTOM_RIGHT;
}

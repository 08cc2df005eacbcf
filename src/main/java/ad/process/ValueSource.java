package ad.process;

/**
 * One kind of source that the rendering config gives a view component; each implementation holds
 * its own value.
 */
public interface ValueSource
{
}

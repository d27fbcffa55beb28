/**
 * Parent of the extra pieces shown while playing: the text strip and the counters.
 */
public class Extra extends Images
{
    //Like Images, it holds the commands these pieces share.
}

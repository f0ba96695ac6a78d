// Stand-in for the Greenfoot engine's Greenfoot class: only the members that this project calls,
// and keyChanged, through which the host (and the tests) report keys.
package greenfoot;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class Greenfoot
{
    /** Milliseconds of one act cycle. */
    static final int ZYKLUS = 20;

    private static final Set<String> gedrueckt = ConcurrentHashMap.newKeySet();

    /** Key names as the project reads them: "a", "d", "e", "space", "left", "right", "up", ".". */
    public static boolean isKeyDown(String keyName)
    {
        return gedrueckt.contains(keyName);
    }

    public static void keyChanged(String keyName, boolean down)
    {
        if (down)
        {
            gedrueckt.add(keyName);
        }
        else
        {
            gedrueckt.remove(keyName);
        }
    }
}

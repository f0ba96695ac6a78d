// Stand-in for the Greenfoot engine's World: only the members that this project calls.
// It draws one pixel a cell, whatever cell size it is given.
package greenfoot;

import java.util.ArrayList;
import java.util.List;

public class World
{
    private final int width;
    private final int height;
    private final List<Actor> actors = new ArrayList<>();

    public World(int width, int height, int cellSize)
    {
        this.width = width;
        this.height = height;
    }

    public int getWidth()
    {
        return width;
    }

    public int getHeight()
    {
        return height;
    }

    public void addObject(Actor actor, int x, int y)
    {
        actor.world = this;
        actor.setLocation(x, y);
        actors.add(actor);
    }

    /** The actors of the given class, in the order they were added. */
    public <A> List<A> getObjects(Class<A> cls)
    {
        List<A> gefunden = new ArrayList<>();
        for (Actor actor : actors)
        {
            if (cls.isInstance(actor))
            {
                gefunden.add(cls.cast(actor));
            }
        }
        return gefunden;
    }
}

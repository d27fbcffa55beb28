package greenfoot;

import java.awt.Graphics;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Greenfoot engine's World: a bounded field of pixels holding actors in the
 * order they were added. Cells are always one pixel here.
 */
public class World
{
    private final int width, height;
    final List<Actor> actors = new ArrayList<>();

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
        actors.add(actor);
        actor.world = this;
        actor.setLocation(x, y);
        actor.addedToWorld(this);
    }

    // An actor that is null or not in this world is ignored.
    public void removeObject(Actor actor)
    {
        if(actors.remove(actor))
            actor.world = null;
    }

    public <A> List<A> getObjects(Class<A> cls)
    {
        List<A> found = new ArrayList<>();
        for(Actor actor : actors)
            if(cls.isInstance(actor))
                found.add(cls.cast(actor));
        return found;
    }

    // The topmost actor whose image holds the point, or null.
    Actor actorAt(int x, int y)
    {
        for(int i = actors.size() - 1; i >= 0; i--)
            if(actors.get(i).covers(x, y, 0, 0))
                return actors.get(i);
        return null;
    }

    void paint(Graphics g)
    {
        for(Actor actor : actors)
            if(actor.getImage() != null)
                actor.getImage().paint(g, actor.getX(), actor.getY());
    }
}

package greenfoot;

/**
 * Stand-in for the Greenfoot engine's Actor: a located image in a World. An actor whose class
 * sets no image takes the class image named in project.greenfoot.
 */
public abstract class Actor
{
    World world;
    private int x, y;
    private GreenfootImage image;

    public Actor()
    {
        String file = Greenfoot.project().getProperty("class." + getClass().getName() + ".image");
        if(file != null)
            image = new GreenfootImage(file);
    }

    public void act()
    {
    }

    protected void addedToWorld(World world)
    {
    }

    public GreenfootImage getImage()
    {
        return image;
    }

    public void setImage(String file)
    {
        image = new GreenfootImage(file);
    }

    public void setImage(GreenfootImage image)
    {
        this.image = image;
    }

    public World getWorld()
    {
        return world;
    }

    public int getX()
    {
        return x;
    }

    public int getY()
    {
        return y;
    }

    // Kept inside the bounded world.
    public void setLocation(int x, int y)
    {
        this.x = Math.max(0, Math.min(world.getWidth() - 1, x));
        this.y = Math.max(0, Math.min(world.getHeight() - 1, y));
    }

    protected Actor getOneIntersectingObject(Class<?> cls)
    {
        for(Object other : world.getObjects(cls))
            if(other != this && image != null && ((Actor) other).covers(x, y, image.getWidth(), image.getHeight()))
                return (Actor) other;
        return null;
    }

    // True when this actor's image rectangle overlaps a w by h rectangle centred on (cx, cy).
    boolean covers(int cx, int cy, int w, int h)
    {
        return image != null && Math.abs(cx - x) * 2 < image.getWidth() + w && Math.abs(cy - y) * 2 < image.getHeight() + h;
    }
}

import greenfoot.Actor;

/**
 * Empty act, so subclasses without their own act do nothing.
 */
public class Images extends Actor
{
    //This class can be viewed as a parent of all graphics. All images and text inside the world can share these commands (most commands).
    //This stops a lot of the code from being repitive.

    public void act() 
    {
        
    }    
}

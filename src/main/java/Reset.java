import greenfoot.Greenfoot;

public class Reset extends Function
{
    //This class creates a button that, when clicked, resets the entire program by creating a new world.

    public void act()
    {
        if(Greenfoot.mouseClicked(this))
        {
            // A new My_World rebuilds the menu, and its addedToWorld calls set the static play
            // flags back to false.
            Greenfoot.setWorld(new My_World());
        }
    }    
}

import greenfoot.Greenfoot;
import greenfoot.World;

public class Plane extends Function
{
    //This class creates the plane the player flies with the arrow keys.
    private String[] images = {"Plane_Forward_1.png", "Plane_Forward_2.png", "Plane_Forward_3.png", "Plane_Forward_4.png"};
    
    public final int SPEED = 5;
    
    /**
     * Static, so the plane picked with Plane_Image is kept by the Plane of every new world.
     */
    public static int image_number = 0;
    
    /**
     * Static like Enemies.Im_Playing; addedToWorld clears it so a new world stays still until
     * play is clicked.
     */
    public static boolean I_Am_Playing = false;
    
    private Enemies enemies;
    
    public Plane(Enemies EN)
    {
        setImage(images[image_number]);
        enemies = EN;
    }
    
    public void addedToWorld(World w)
    {
        I_Am_Playing = false;
    }
    
    //Moves with the arrow keys while playing; touching an enemy ends the game and shows Reset.
    public void act()
    {
        if(I_Am_Playing == true)
        {
            if(Greenfoot.isKeyDown("left"))
                setLocation(getX()-SPEED, getY());
            if(Greenfoot.isKeyDown("right"))
                setLocation(getX()+SPEED, getY());
            if(Greenfoot.isKeyDown("up"))
                setLocation(getX(), getY()-SPEED);
            if(Greenfoot.isKeyDown("down"))
                setLocation(getX(), getY()+SPEED);
            
            if(getOneIntersectingObject(Enemies.class) != null)
            {
                I_Am_Playing = false;
                enemies.Im_Playing = false;
                getWorld().addObject(new Reset(), getWorld().getWidth()/2, getWorld().getHeight()/2);
            }
        }
    }
}

import greenfoot.Greenfoot;
import greenfoot.World;

public class My_World extends World
{

    /**
     * Constructor for objects of class My_World.
     * 
     */
    //The prepare() method calls Greenfoot.start(); first, so the scenario starts running once the world is built.
    public My_World()
    {    
        // 1000 by 600 cells of 1 pixel, so all positions below are pixels.
        super(1000,600, 1); 
        prepare();
    }
    /**
     * Prepare the beginning of the game. This resets the entire game.
     */
    private void prepare()
    {
        Greenfoot.start();
        
        // Created first because Plane and every Start_Up take this same instance.
        Enemies enemies = new Enemies();
        addObject(enemies,200,200);
                
        Plane plane = new Plane(enemies);
        addObject(plane,856,100);
                
        // The first argument picks Start_Up's image: 0 background, 1 play, 2 more, 3 logo, 4
        // title.
        Start_Up start_up = new Start_Up(0, plane, enemies);
        addObject(start_up,501,299);
        
        Start_Up start_up2 = new Start_Up(1, plane, enemies);
        addObject(start_up2,304,450);
        
        Start_Up start_up3 = new Start_Up(2, plane, enemies);
        addObject(start_up3,619,545);
        
        Start_Up start_up4 = new Start_Up(3, plane, enemies);
        addObject(start_up4,529,155);
        
        Start_Up start_up5 = new Start_Up(4, plane, enemies);
        addObject(start_up5,737,427);

    }
}

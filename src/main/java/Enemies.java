import greenfoot.Greenfoot;
import greenfoot.GreenfootImage;
import greenfoot.World;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;

public class Enemies extends Function
{
    /**
     * Position kept as doubles so fractional steps add up between frames.
     */
    private double x,y;
    public final double SPEED = 5.0;
    /**
     * Heading in whole degrees; getRandomNumber(359) gives 0 to 358.
     */
    private int aim_angle = Greenfoot.getRandomNumber(359);
    private double deltaX = SPEED * Math.cos(Math.toRadians(aim_angle));
    /**
     * Negated because screen y grows downward, so angle 90 gives deltaX about 0 and deltaY -5,
     * moving straight up.
     */
    private double deltaY = -SPEED * Math.sin(Math.toRadians(aim_angle));
    /**
     * Static, so one flag is shared by every Enemies; addedToWorld clears it so a new world stays
     * still until play is clicked.
     */
    public static boolean Im_Playing = false;
    
    //method that is called when the actor is added to the world
    public void addedToWorld(World w)
    {
        turnTransparent();
        Im_Playing = false;
        // Start moving from where the enemy was placed.
        x = getX(); y = getY();
    }
    
    //method called once every "act" in the game
    public void act()
    {
        if(Im_Playing == true)
        {
            move();
        }
            
    }
    
    public void move()
    {
        x += deltaX;
        y += deltaY;
        //if outside of playing field, reverse directional vars
        //otherwise continue in current direction

        //X boundary checks
        if(x < 15)
        {
            // Flip the direction and clamp to the edge, so the next step moves back inside instead
            // of flipping again.
            deltaX = -deltaX;
            x = 15;
        }
        if(x > getWorld().getWidth()-15)
        {
            deltaX = -deltaX;
            x = getWorld().getWidth()-15;
        }

        //Y Boundary checks
        if(y < 15)
        {
            deltaY = -deltaY;
            y = 15;
        }
        // Keeps enemies above the bottom strip where the text and counters are placed near y 571.
        if(y > getWorld().getHeight()-70)
        {
            deltaY = -deltaY;
            y = getWorld().getHeight()-75;

        }
        
        // Only the rounded pixel position is shown; x and y keep the fraction.
        this.setLocation((int)Math.round(x), (int)Math.round(y));    
    }

    //take image of actor and turn the most used colour transparent
    public void turnTransparent()
    {
        GreenfootImage img = this.getImage();
        // Alpha 0 makes the pixel fully see-through.
        Color transparent = new Color(0,0,0,0);//colour rep value is 0
        //calculate the most used colour
        List<Color> colors = new ArrayList(); //hold each new color found
        List<Integer> frequencys = new ArrayList();//hold the number of times specific color is used
        for(int x=0; x< img.getWidth();x++)
        {
            for(int y=0; y< img.getHeight();y++)
            {
                // indexOf scans the whole list, so cost grows with pixels times distinct colours.
                Color thisColor = img.getColorAt(x,y);// stores colour for current pixel
                //search for colour in list of found colours
                int matchPos = colors.indexOf(thisColor);
                //if not found corresponding will be -1
                if(matchPos!=-1)
                    frequencys.set(matchPos,frequencys.get(matchPos)+1);
                else//not found
                {
                    //add the pixel value to list of colours as a new colour
                    colors.add(thisColor);
                    //add record to store the number of times colour is used
                    frequencys.add(1);
                }
            }
        }
        //********end FOR
        
        int maxFreq =0,maxPos=0;
        for(int i=0; i<frequencys.size();i++)
        {
            // Strict greater-than means a tie goes to the colour found first.
            if(frequencys.get(i)>maxFreq)
            {
                maxFreq = frequencys.get(i);
                maxPos = i;
            }
        }
        //*******end FOR
        
        Color bgColor = colors.get(maxPos);
        //Set all pix of most used colour to transprent
        
        for(int x=0; x< img.getWidth();x++)
        {
            for(int y=0; y< img.getHeight();y++)
                if(img.getColorAt(x,y).equals(bgColor))
                    img.setColorAt(x,y, transparent);
        }
    }
    //-----------------------end turnTrans()----------------------
}

import greenfoot.Greenfoot;
import greenfoot.GreenfootImage;
import greenfoot.World;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;

/**
 * This class creates the plane selection images in the menu.
 */
public class Plane_Image extends Images
{
    /**
     * The index passed to the constructor must be 0 to 3.
     */
    private String[] images = {"Plane_Forward_1.png", "Plane_Forward_2.png", "Plane_Forward_3.png", "Plane_Forward_4.png"};
    
    private int plane_image;
    
    private Plane plane;
    
    public Plane_Image(int image, Plane PL)
    {
        plane_image = image;
        // An index outside 0 to 3 throws ArrayIndexOutOfBoundsException.
        setImage(images[plane_image]);
        plane = PL;
    }
    
    public void addedToWorld(World w) 
    {
        // Runs once on placement; the image is changed in place.
        turnTransparent();
    }
    
    public void act() 
    {
        // Each branch writes this button's index, 0 to 3, into plane.image_number and then builds
        // a new world.
        if(images[plane_image] == "Plane_Forward_1.png")
        {
            if(Greenfoot.mouseClicked(this))
            {
                plane.image_number = 0;
                Greenfoot.setWorld(new My_World());
            }
        }
        else if(images[plane_image] == "Plane_Forward_2.png")
        {
            if(Greenfoot.mouseClicked(this))
            {
                plane.image_number = 1;
                Greenfoot.setWorld(new My_World());
            }
        }
        else if(images[plane_image] == "Plane_Forward_3.png")
        {
            if(Greenfoot.mouseClicked(this))
            {
                plane.image_number = 2;
                Greenfoot.setWorld(new My_World());
            }
        }
        else if(images[plane_image] == "Plane_Forward_4.png")
        {
            if(Greenfoot.mouseClicked(this))
            {
                plane.image_number = 3;
                Greenfoot.setWorld(new My_World());
            }
        }
    }    
    
    /**
     * Same steps as Enemies.turnTransparent: count every pixel colour, then clear the most common
     * one.
     */
    public void turnTransparent()
    {
        GreenfootImage img = this.getImage();
        Color transparent = new Color(0,0,0,0);//colour rep value is 0
        //calculate the most used colour
        List<Color> colors = new ArrayList(); //hold each new color found
        List<Integer> frequencys = new ArrayList();//hold the number of times specific color is used
        for(int x=0; x< img.getWidth();x++)
        {
            for(int y=0; y< img.getHeight();y++)
            {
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

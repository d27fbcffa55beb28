import greenfoot.GreenfootImage;

import java.awt.Color;

public class Counter_Stage extends Extra
{
    //This class shows the stage the game is at. Counter_Number shows the number of enemies the same way.

    //Draws the value as text and shows it as this counter's image.
    public void setValue(int value)
    {
        setImage(new GreenfootImage("" + value, 30, Color.BLACK, new Color(0,0,0,0)));
    }
}

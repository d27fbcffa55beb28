/**
 * Its act is empty, so this actor does nothing each frame.
 */
public class Text extends Extra
{
    public void act() 
    {
        
    }    

}

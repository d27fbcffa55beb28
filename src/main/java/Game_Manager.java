public class Game_Manager extends Function
{
    //This class runs the stages: after each stretch of play one more enemy joins and the counters go up.
    
    /**
     * Act cycles in one stage.
     */
    public final int STAGE_LENGTH = 600;
    
    private int acts = 0;
    
    private int stage = 1;
    
    private Enemies enemies;
    
    private Plane plane;
    
    private Counter_Number counter_number;
    
    private Counter_Stage counter_stage;
    
    public Game_Manager(Enemies EN, Plane PL, Counter_Number CN, Counter_Stage CS)
    {
        enemies = EN;
        plane = PL;
        counter_number = CN;
        counter_stage = CS;
    }
    
    //Counts act cycles only while the plane is playing, so nothing changes once the game is over.
    public void act()
    {
        if(plane.I_Am_Playing == true)
        {
            acts++;
            if(acts % STAGE_LENGTH == 0)
            {
                stage++;
                counter_stage.setValue(stage);
                
                // Added where My_World puts the first enemy; its addedToWorld clears the shared
                // flag, so it is set back to true.
                getWorld().addObject(new Enemies(), 200, 200);
                enemies.Im_Playing = true;
                
                counter_number.setValue(getWorld().getObjects(Enemies.class).size());
            }
        }
    }
}

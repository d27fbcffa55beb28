/*
 * Builds the start-menu pieces and starts a game from them. My_World creates one Start_Up per
 * index, each sharing the same Plane and Enemies, and act picks each instance's behaviour by the
 * file name its index selects. The static playing flag links all instances. Clicking the play
 * image sets it, lets the plane and enemies move, and adds the text, both counters and a
 * Game_Manager. The background, logo, title, more and back-arrow images then remove themselves on
 * their next act. Clicking the more image overlays a solid panel, a back arrow and four
 * Plane_Image choices.
 */
import greenfoot.Greenfoot;
import greenfoot.World;

public class Start_Up extends Function
{
    //This class creates all the startup images along with the functionality.
    private String[] images = {"Start_Up_Background.png", "Start_Up_Play.png", "Start_Up_More.png", "Start_Up_Logo.png", "Start_Up_Title.png", "Start_Up_Arrow_Back.png", "Start_Up_Solid.png"};
    
    /**
     * Index into images, from 0 to 6; any other value makes setImage in the constructor throw.
     */
    private int startup_image;
    
    private Plane plane;
    
    private Enemies enemies;
    
    private Start_Up start_up_arrow_back;

    
    /**
     * Static so the back-arrow instance, created separately, can reach the solid panel that the
     * more button added.
     */
    private static Start_Up start_up_solid;
    
    private Counter_Stage counter_stage;
    
    private Counter_Number counter_number;
    
    private Game_Manager game_manager;
    
    private Plane_Image P1;
    
    private Plane_Image P2;
    
    private Plane_Image P3;
    
    private Plane_Image P4;
    
    private Text text;
     
    /**
     * Shared by every Start_Up, and addedToWorld sets it back to false, so a newly built world
     * starts in the menu again.
     */
    private static boolean playing = false;
    
    //Creates the startup image selected by the given index.
    public Start_Up(int image, Plane PL, Enemies EN)
    {
        startup_image = image;
        setImage(images[startup_image]);
        plane = PL;
        enemies = EN;
    }
    
    //Initializes the image whenever it has been added to the world.
    public void addedToWorld(World w) 
    {
        if(images[startup_image] == "Start_Up_Background.png")
        {
            // Alpha 180 out of 255 keeps the background partly see-through.
            getImage().setTransparency(180);
        }
        
        playing = false;
    }
    
    //Controls functionality. Each image reacts differently; once play is clicked, it creates the objects needed for the game and the menu images remove themselves.
    public void act() 
    {
        if(images[startup_image] == "Start_Up_Play.png")
        {
            if(Greenfoot.mouseClicked(this))
            {
                playing = true;
                
                plane.I_Am_Playing = true;
              
                // Enemies.act only calls move while this static flag is true.
                enemies.Im_Playing = true;
                
                text = new Text();
                getWorld().addObject(text, 500, 571);
                
                counter_stage = new Counter_Stage();
                getWorld().addObject(counter_stage, 308, 572);
                // Both counters start at 1 before Game_Manager receives them.
                counter_stage.setValue(1);
                
                counter_number = new Counter_Number();
                getWorld().addObject(counter_number, 662, 572);
                counter_number.setValue(1);
                
                game_manager = new Game_Manager(enemies, plane, counter_number, counter_stage);
                getWorld().addObject(game_manager, 100, 100);
                
                // The play image leaves at once; the other menu images leave when they see playing
                // set during their own act.
                getWorld().removeObject(this);
            }
        }
        else if(images[startup_image] == "Start_Up_Background.png")
        {
            if(playing == true)
            {
                getWorld().removeObject(this);
            }
        }
        else if(images[startup_image] == "Start_Up_More.png")
        {
            if(Greenfoot.mouseClicked(this))
            {
                // Index 6 selects the solid panel, which falls to the empty else branch in act and
                // has no click behaviour, while index 5 is the back arrow.
                start_up_solid = new Start_Up(6, plane, enemies);
                getWorld().addObject(start_up_solid,500,300);
                
                start_up_arrow_back = new Start_Up(5, plane, enemies);
                getWorld().addObject(start_up_arrow_back,52,561);
                
                P1 = new Plane_Image(0, plane);
                getWorld().addObject(P1,175,320);
                
                P2 = new Plane_Image(1, plane);
                getWorld().addObject(P2,380,320);
                
                P3 = new Plane_Image(2, plane);
                getWorld().addObject(P3,585,320);
                
                P4 = new Plane_Image(3, plane);
                getWorld().addObject(P4,783,320);
            }
            else
            {
                if(playing == true)
                {
                    getWorld().removeObject(this);
                }
            }
        }
        else if(images[startup_image] == "Start_Up_Logo.png")
        {
            if(playing == true)
            {
                getWorld().removeObject(this);
            }
        }
        else if(images[startup_image] == "Start_Up_Title.png")
        {
            if(playing == true)
            {
                getWorld().removeObject(this);
            }
        }
        else if(images[startup_image] == "Start_Up_Arrow_Back.png")
        {
            if(Greenfoot.mouseClicked(this))
            {
                getWorld().removeObject(P1);
                getWorld().removeObject(start_up_solid);
                // Going back rebuilds the whole scene through a new My_World, whose Start_Up
                // objects reset playing to false.
                Greenfoot.setWorld(new My_World());
                getWorld().removeObject(this);
            }
            else
            {
                if(playing == true)
                {
                    getWorld().removeObject(this);
                }
            }
        }
        else
        {
            
        }
    }  
    
}

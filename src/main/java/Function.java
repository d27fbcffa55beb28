/**
 * Parent of the pieces that do something in the game: the plane, the enemies, the menu and its
 * buttons.
 */
public class Function extends Images
{
    //Like Images, it holds the commands these pieces share; they each write their own act.
}

package greenfoot;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.KeyboardFocusManager;
import java.awt.Point;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Properties;
import java.util.Random;
import java.util.Set;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.Timer;

/**
 * Stand-in for the Greenfoot engine's Greenfoot class and its host program. main opens the world
 * that project.greenfoot names in a window; while started, a timer runs act cycles, and clicks and
 * arrow keys are fed to mouseClicked and isKeyDown. act, click, setKey and getWorld are the host's
 * calls, public so that tests play the game the same way without a window.
 */
public class Greenfoot
{
    private static final String[] ARROWS = {"left", "up", "right", "down"};
    private static Properties project;
    private static Random random = new Random();
    private static World world;
    private static boolean started;
    private static Point click;
    private static Actor clicked;
    private static final Set<String> keys = new HashSet<>();

    // Takes effect for the next act cycle.
    public static void setWorld(World newWorld)
    {
        world = newWorld;
    }

    public static World getWorld()
    {
        return world;
    }

    public static void start()
    {
        started = true;
    }

    public static int getRandomNumber(int limit)
    {
        return random.nextInt(limit);
    }

    // True through the act cycle after a click, for the topmost actor under it.
    public static boolean mouseClicked(Object object)
    {
        return object != null && object == clicked;
    }

    public static boolean isKeyDown(String key)
    {
        return keys.contains(key);
    }

    public static void click(int x, int y)
    {
        click = new Point(x, y);
    }

    public static void setKey(String key, boolean down)
    {
        if(down)
            keys.add(key);
        else
            keys.remove(key);
    }

    // One act cycle: each actor still in the current world acts, in the order added.
    public static void act()
    {
        World current = world;
        clicked = click == null ? null : current.actorAt(click.x, click.y);
        click = null;
        for(Actor actor : new ArrayList<>(current.actors))
            if(actor.getWorld() == current)
                actor.act();
        clicked = null;
    }

    static Properties project()
    {
        if(project == null)
        {
            project = new Properties();
            try(InputStream in = Greenfoot.class.getResourceAsStream("/project.greenfoot"))
            {
                project.load(in);
            }
            catch(Exception e)
            {
                throw new IllegalStateException("Could not read project.greenfoot", e);
            }
        }
        return project;
    }

    public static void main(String[] args) throws Exception
    {
        setWorld((World) Class.forName(project().getProperty("world.lastInstantiated")).getDeclaredConstructor().newInstance());
        SwingUtilities.invokeLater(() -> {
            JPanel panel = new JPanel() {
                protected void paintComponent(Graphics g)
                {
                    super.paintComponent(g);
                    world.paint(g);
                }
            };
            panel.setPreferredSize(new Dimension(world.getWidth(), world.getHeight()));
            panel.addMouseListener(new MouseAdapter() {
                public void mouseClicked(MouseEvent e)
                {
                    click(e.getX(), e.getY());
                }
            });
            JFrame frame = new JFrame("My_World");
            KeyboardFocusManager.getCurrentKeyboardFocusManager().addKeyEventDispatcher(e -> {
                int arrow = e.getKeyCode() - KeyEvent.VK_LEFT;
                if(arrow >= 0 && arrow < ARROWS.length)
                    setKey(ARROWS[arrow], e.getID() == KeyEvent.KEY_PRESSED);
                return false;
            });
            frame.add(panel);
            frame.pack();
            frame.setResizable(false);
            frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
            frame.setVisible(true);
            new Timer(20, e -> {
                if(started)
                    act();
                panel.repaint();
            }).start();
        });
    }
}

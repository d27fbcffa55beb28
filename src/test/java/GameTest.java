/*
 * Each test starts from a new My_World with every arrow key released and the enemy heading fixed,
 * then plays it through click, hold and acts, which drive the host's static Greenfoot calls the
 * way the window does. The checks read positions, actor counts and the pixels of images. All
 * helpers share the one current world kept in Greenfoot, so a world set by setWorld or by a click
 * on Reset is what the next helper call sees.
 */
import static org.junit.Assert.*;

import greenfoot.Actor;
import greenfoot.Greenfoot;
import greenfoot.GreenfootImage;
import greenfoot.World;

import java.awt.Color;
import java.lang.reflect.Field;
import java.util.List;
import java.util.Random;

import org.junit.Before;
import org.junit.Test;

/**
 * Plays My_World as the player does, through the engine stand-in's host calls: clicks, arrow keys
 * and act cycles.
 */
public class GameTest
{
    @Before
    public void newGame() throws Exception
    {
        // Heading 0: enemies fly along y 200, below the plane's row, until the plane flies down.
        heading(0);
        // The key set is static in Greenfoot and outlives a test, so a key left down by a failed
        // test would otherwise steer the next one.
        for(String key : new String[] {"left", "right", "up", "down"})
            Greenfoot.setKey(key, false);
        Greenfoot.setWorld(new My_World());
    }

    @Test
    public void startShowsTheStillMenu()
    {
        World world = Greenfoot.getWorld();
        assertEquals(1000, world.getWidth());
        assertEquals(600, world.getHeight());
        List<Start_Up> menu = world.getObjects(Start_Up.class);
        assertEquals(5, menu.size());
        assertEquals(180, menu.get(0).getImage().getTransparency());
        // Ten cycles with left held show that nothing moves before play is clicked.
        hold("left", 10);
        assertAt(one(Enemies.class), 200, 200);
        assertAt(one(Plane.class), 856, 100);
    }

    @Test
    public void playRemovesTheMenuAndStartsTheEnemyWhereItStood()
    {
        // A click is only resolved in the next act cycle, so click runs one cycle, in which the
        // button at (304, 450) sees it.
        click(304, 450);
        Greenfoot.act();
        assertTrue(Greenfoot.getWorld().getObjects(Start_Up.class).isEmpty());
        assertAt(one(Text.class), 500, 571);
        assertAt(one(Counter_Stage.class), 308, 572);
        assertAt(one(Counter_Number.class), 662, 572);
        assertCounters(1);
        // Heading 0 moves the enemy right, so one cycle of play takes it from 200 to 205.
        assertAt(one(Enemies.class), 205, 200);
    }

    @Test
    public void arrowKeysFlyThePlaneInsideTheField()
    {
        click(304, 450);
        hold("left", 10);
        // Ten cycles at SPEED 5 take the plane from 856 to 806.
        assertAt(one(Plane.class), 806, 100);
        hold("up", 30);
        // Thirty cycles up would reach 100 - 150 = -50, but setLocation holds y at 0.
        assertAt(one(Plane.class), 806, 0);
    }

    @Test
    public void eachStageAddsOneMovingEnemy()
    {
        click(304, 450);
        int stretch = one(Game_Manager.class).STAGE_LENGTH;
        // The stage count reaches STAGE_LENGTH within these cycles, so stage 2 begins and a second
        // enemy is added.
        acts(stretch);
        assertCounters(2);
        List<Enemies> enemies = Greenfoot.getWorld().getObjects(Enemies.class);
        assertEquals(2, enemies.size());
        acts(1);
        // getObjects keeps add order, so index 1 is the new enemy, which moves from 200 to 205 in
        // its first cycle.
        assertAt(enemies.get(1), 205, 200);
        // Another STAGE_LENGTH cycles in all bring stage 3.
        acts(stretch - 1);
        assertCounters(3);
    }

    @Test
    public void flyingIntoAnEnemyStopsPlayAndShowsReset()
    {
        crash();
        // Reset is placed at the centre of the 1000 by 600 world.
        assertAt(one(Reset.class), 500, 300);
        Enemies enemy = one(Enemies.class);
        int x = enemy.getX();
        // Holding left for a whole stage shows that the plane, the enemy and the stage count are
        // all stopped, so no second enemy appears.
        hold("left", one(Game_Manager.class).STAGE_LENGTH);
        assertAt(enemy, x, 200);
        assertAt(one(Plane.class), 856, 150);
        assertEquals(1, Greenfoot.getWorld().getObjects(Enemies.class).size());
    }

    @Test
    public void resetBuildsAFreshStillMenu()
    {
        crash();
        // (500, 300) is where Reset was placed.
        click(500, 300);
        World world = Greenfoot.getWorld();
        hold("left", 10);
        assertEquals(5, world.getObjects(Start_Up.class).size());
        assertTrue(world.getObjects(Counter_Stage.class).isEmpty());
        assertAt(one(Enemies.class), 200, 200);
        assertAt(one(Plane.class), 856, 100);
    }

    @Test
    public void moreShowsThePanelTheArrowAndTheClearedPlanes()
    {
        click(619, 545);
        List<Start_Up> pieces = Greenfoot.getWorld().getObjects(Start_Up.class);
        // Indexes 5 and 6 are the two pieces added after the five menu pieces.
        assertAt(pieces.get(5), 500, 300);
        assertAt(pieces.get(6), 52, 561);
        List<Plane_Image> planes = Greenfoot.getWorld().getObjects(Plane_Image.class);
        assertEquals(4, planes.size());
        for(Plane_Image plane : planes)
        {
            assertEquals(0, plane.getImage().getColorAt(60, 60).getAlpha());
            assertEquals(255, plane.getImage().getColorAt(0, 0).getAlpha());
        }
    }

    @Test
    public void chosenPlaneIsKeptThroughFreshWorlds()
    {
        click(619, 545);
        // (585, 320) picks the plane drawn from Plane_Forward_3.png; the back arrow then builds a
        // new world whose Plane must still show it.
        click(585, 320);
        assertTrue(same(one(Plane.class).getImage(), new GreenfootImage("Plane_Forward_3.png")));
        click(619, 545);
        click(52, 561);
        assertTrue(same(one(Plane.class).getImage(), new GreenfootImage("Plane_Forward_3.png")));
    }

    @Test
    public void backArrowReturnsToTheMenu()
    {
        World before = Greenfoot.getWorld();
        click(619, 545);
        click(52, 561);
        assertNotSame(before, Greenfoot.getWorld());
        assertEquals(5, Greenfoot.getWorld().getObjects(Start_Up.class).size());
        assertTrue(Greenfoot.getWorld().getObjects(Plane_Image.class).isEmpty());
    }

    @Test
    public void strayClicksDoNothing()
    {
        World world = Greenfoot.getWorld();
        click(100, 300);
        click(856, 100);
        acts(5);
        assertSame(world, Greenfoot.getWorld());
        // Clicks on empty field and on the plane leave all 7 actors in place.
        assertEquals(7, world.getObjects(Actor.class).size());
        assertAt(one(Enemies.class), 200, 200);
        click(619, 545);
        click(304, 450);
        acts(5);
        assertSame(world, Greenfoot.getWorld());
        // 13 is the 7 actors plus the panel, the arrow and 4 planes; the panel is the topmost
        // actor at (304, 450), so it takes that click and play does not start.
        assertEquals(13, world.getObjects(Actor.class).size());
        assertAt(one(Enemies.class), 200, 200);
    }

    @Test
    public void enemyBouncesOffEachEdgeAndStaysAboveTheStrip() throws Exception
    {
        // At 5 per cycle the enemy needs 157 cycles to reach x 985 from 200, then 194 more to
        // return to 15, well inside 500.
        assertArrayEquals(new int[] {15, 985, 200, 200}, range(0));
        assertArrayEquals(new int[] {200, 200, 15, 530}, range(90));
    }

    @Test
    public void turnTransparentClearsOnlyTheMostCommonColour()
    {
        GreenfootImage cleared = one(Enemies.class).getImage(), file = new GreenfootImage("enemy.png");
        // Every pixel with the colour found at (25, 25) must come out fully clear, and every other
        // pixel unchanged.
        Color fill = file.getColorAt(25, 25);
        for(int x = 0; x < file.getWidth(); x++)
            for(int y = 0; y < file.getHeight(); y++)
                assertEquals(file.getColorAt(x, y).equals(fill) ? new Color(0, 0, 0, 0) : file.getColorAt(x, y), cleared.getColorAt(x, y));
    }

    // Min x, max x, min y and max y of the enemy over 500 cycles of play at the given heading.
    private static int[] range(int angle) throws Exception
    {
        heading(angle);
        Greenfoot.setWorld(new My_World());
        click(304, 450);
        Enemies enemy = one(Enemies.class);
        int[] range = {enemy.getX(), enemy.getX(), enemy.getY(), enemy.getY()};
        for(int i = 0; i < 500; i++)
        {
            Greenfoot.act();
            range[0] = Math.min(range[0], enemy.getX());
            range[1] = Math.max(range[1], enemy.getX());
            range[2] = Math.min(range[2], enemy.getY());
            range[3] = Math.max(range[3], enemy.getY());
        }
        return range;
    }

    // Play, then fly down into the row of the enemy, which flies right into the plane.
    private static void crash()
    {
        click(304, 450);
        hold("down", 10);
        acts(200);
    }

    // Every enemy made from now on takes this heading in degrees.
    private static void heading(int angle) throws Exception
    {
        // Replaces Greenfoot's private random with one whose nextInt ignores its limit, so every
        // getRandomNumber call returns the angle.
        Field random = Greenfoot.class.getDeclaredField("random");
        random.setAccessible(true);
        random.set(null, new Random() {
            public int nextInt(int limit)
            {
                return angle;
            }
        });
    }

    private static <A> A one(Class<A> cls)
    {
        // Gives the first actor of the class in add order; with none present, get(0) throws.
        return Greenfoot.getWorld().getObjects(cls).get(0);
    }

    private static void acts(int cycles)
    {
        for(int i = 0; i < cycles; i++)
            Greenfoot.act();
    }

    private static void click(int x, int y)
    {
        Greenfoot.click(x, y);
        Greenfoot.act();
    }

    private static void hold(String key, int cycles)
    {
        Greenfoot.setKey(key, true);
        acts(cycles);
        Greenfoot.setKey(key, false);
    }

    private static void assertAt(Actor actor, int x, int y)
    {
        // Both coordinates are compared as one string, so a failure shows the whole position.
        assertEquals(x + "," + y, actor.getX() + "," + actor.getY());
    }

    private static void assertCounters(int value)
    {
        // The expected counter image is drawn the same way setValue draws it, then compared pixel
        // by pixel.
        GreenfootImage shown = new GreenfootImage("" + value, 30, Color.BLACK, new Color(0, 0, 0, 0));
        assertTrue(same(one(Counter_Stage.class).getImage(), shown));
        assertTrue(same(one(Counter_Number.class).getImage(), shown));
    }

    private static boolean same(GreenfootImage a, GreenfootImage b)
    {
        // Images of different size differ, and this check also keeps getColorAt inside the smaller
        // image.
        if(a.getWidth() != b.getWidth() || a.getHeight() != b.getHeight())
            return false;
        for(int x = 0; x < a.getWidth(); x++)
            for(int y = 0; y < a.getHeight(); y++)
                if(!a.getColorAt(x, y).equals(b.getColorAt(x, y)))
                    return false;
        return true;
    }
}

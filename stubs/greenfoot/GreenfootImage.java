package greenfoot;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.InputStream;
import javax.imageio.ImageIO;

/**
 * Stand-in for the Greenfoot engine's GreenfootImage: pixels of its own, loaded from images/ on
 * the classpath or drawn from text, and a transparency used when it is painted.
 */
public class GreenfootImage
{
    private BufferedImage image;
    private int transparency = 255;

    public GreenfootImage(String file)
    {
        try(InputStream in = GreenfootImage.class.getResourceAsStream("/images/" + file))
        {
            BufferedImage read = ImageIO.read(in);
            image = new BufferedImage(read.getWidth(), read.getHeight(), BufferedImage.TYPE_INT_ARGB);
            image.createGraphics().drawImage(read, 0, 0, null);
        }
        catch(Exception e)
        {
            throw new IllegalArgumentException("Could not load image from: " + file, e);
        }
    }

    public GreenfootImage(String text, int size, Color foreground, Color background)
    {
        Font font = new Font(Font.SANS_SERIF, Font.PLAIN, size);
        FontMetrics metrics = new BufferedImage(1, 1, BufferedImage.TYPE_INT_ARGB).createGraphics().getFontMetrics(font);
        image = new BufferedImage(Math.max(1, metrics.stringWidth(text)), metrics.getHeight(), BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = image.createGraphics();
        g.setColor(background);
        g.fillRect(0, 0, image.getWidth(), image.getHeight());
        g.setColor(foreground);
        g.setFont(font);
        g.drawString(text, 0, metrics.getAscent());
        g.dispose();
    }

    public int getWidth()
    {
        return image.getWidth();
    }

    public int getHeight()
    {
        return image.getHeight();
    }

    public Color getColorAt(int x, int y)
    {
        return new Color(image.getRGB(x, y), true);
    }

    public void setColorAt(int x, int y, Color color)
    {
        image.setRGB(x, y, color.getRGB());
    }

    public int getTransparency()
    {
        return transparency;
    }

    /**
     * This stub stores any value unchecked, unlike Greenfoot, which throws
     * IllegalArgumentException outside 0 to 255; here such a value fails only in paint.
     */
    public void setTransparency(int transparency)
    {
        this.transparency = transparency;
    }

    // Drawn centred on (x, y).
    void paint(Graphics g, int x, int y)
    {
        Graphics2D g2 = (Graphics2D) g.create();
        g2.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, transparency / 255f));
        g2.drawImage(image, x - image.getWidth() / 2, y - image.getHeight() / 2, null);
        g2.dispose();
    }
}

// Stand-in for the Greenfoot engine's Actor: only the members that this project calls.
package greenfoot;

public class Actor
{
    World world;
    int x;
    int y;
    int rotation;
    GreenfootImage image;

    public void act()
    {
    }

    public int getX()
    {
        return x;
    }

    public int getY()
    {
        return y;
    }

    public void setRotation(int rotation)
    {
        this.rotation = rotation;
    }

    /** Moves in the direction of the rotation (0 right, 90 down); the actor stays inside its world. */
    public void move(int distance)
    {
        double winkel = Math.toRadians(rotation);
        setLocation((int) Math.round(x + distance * Math.cos(winkel)),
                    (int) Math.round(y + distance * Math.sin(winkel)));
    }

    void setLocation(int neuX, int neuY)
    {
        x = Math.max(0, Math.min(world.getWidth() - 1, neuX));
        y = Math.max(0, Math.min(world.getHeight() - 1, neuY));
    }

    public void setImage(String file)
    {
        setImage(new GreenfootImage(file));
    }

    public void setImage(GreenfootImage image)
    {
        this.image = image;
    }

    public GreenfootImage getImage()
    {
        return image;
    }
}

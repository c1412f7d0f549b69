/*
 * Holds a mutable point; the two-argument constructor sets z to 0.
 */
package de.elvimex.continental.distancegame.entities;

/* 3D coordinates */
public class Coordinate3D
{
    public float x;
    public float y;
    public float z;

    public Coordinate3D(float _x, float _y, float _z)
    {
        x=_x;
        y=_y;
        z=_z;
    }

    public Coordinate3D(float _x, float _y)
    {
        x=_x;
        y=_y;
        z=0;
    }

}

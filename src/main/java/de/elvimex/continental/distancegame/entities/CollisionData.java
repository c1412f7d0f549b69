package de.elvimex.continental.distancegame.entities;

/**
 * type holds one of NO_COLLISION, COLLISION or SPECIAL_COLLISION.
 */
public class CollisionData {

    public static final int NO_COLLISION=0;

    public static final int COLLISION=1;

    public static final int SPECIAL_COLLISION=2;

    /* Type: NO, COLLISION, SPECIAL_COLLISION */
    public int type;
    public int behavior;

}

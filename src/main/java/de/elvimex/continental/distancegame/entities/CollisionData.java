package de.elvimex.continental.distancegame.entities;

/**
 * type holds one of NO_COLLISON, COLLISON or SPECIAL_COLLISON.
 */
public class CollisionData {

    public static final int NO_COLLISON=0;

    public static final int COLLISON=1;

    public static final int SPECIAL_COLLISON=2;

    /* Type: NO, COLLISION, SPECIAL_COLLISION */
    public int type;
    public int behavior;

}

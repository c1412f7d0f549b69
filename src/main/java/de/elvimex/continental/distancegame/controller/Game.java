package de.elvimex.continental.distancegame.controller;

import de.elvimex.continental.distancegame.entities.Car;
import de.elvimex.continental.distancegame.entities.FloatingValue;
import de.elvimex.continental.distancegame.entities.GameObject;

import java.util.List;

/**
 * Callbacks from game objects into the running game for sounds, scoring, timing and shared state.
 */
public interface Game {

    public abstract void levelComplete();

    public abstract void gameOver();

    public abstract void successSound();

    public abstract void errorSound();

    public abstract void hitBall();

    public abstract void hitStone();

    public abstract void hitPhoto();

    public abstract List<GameObject> getAllGameObjects();

    public abstract Car getCar();

    /**
     * Boxed. Car unboxes the result, so a null return throws there.
     */
    public abstract Boolean isRaining();

    public abstract int getSpeedLimit();

    /**
     * The level's obstacles and the speed camera pass level=true, which also shows the points as
     * floating text. Car passes false for its running speed score, and negative values deduct points.
     */
    public abstract void addPoints(int points, boolean level);

    public abstract void showTime(int seconds);

    public abstract void hideFloatingValue(FloatingValue floatingValue);
}

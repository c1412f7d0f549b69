/*
 * Runs a side-scrolling driving game on AndEngine: onCreateScene builds the background layers,
 * obstacles, signs, car, rain and HUD, collects the updatable ones in gameObjects and registers a
 * per-frame handler that calls drive while running is true. Each frame moves the car, keeps the
 * camera on it, updates and draws the objects and counts down the level time. The objects call
 * back through the Game methods to add points or seconds, play sounds, read the speed limit and
 * finish the level. The first finish switches to rain and restarts the course with the score kept;
 * the second finish, or running out of time, shows a final message and stops the frames.
 */
package de.elvimex.continental.distancegame;

import de.elvimex.continental.distancegame.controller.Game;
import de.elvimex.continental.distancegame.controller.HumanGameObjectController;
import de.elvimex.continental.distancegame.entities.Ball;
import de.elvimex.continental.distancegame.entities.Blitzer;
import de.elvimex.continental.distancegame.entities.Car;
import de.elvimex.continental.distancegame.entities.FloatingValue;
import de.elvimex.continental.distancegame.entities.GameObject;
import de.elvimex.continental.distancegame.entities.Pedestrians;
import de.elvimex.continental.distancegame.entities.Sign;
import de.elvimex.continental.distancegame.entities.Stone;
import de.elvimex.continental.distancegame.entities.Tacho;
import de.elvimex.continental.distancegame.entities.TrafficLight;

import java.util.ArrayList;
import java.util.List;

import org.andengine.audio.sound.Sound;
import org.andengine.engine.camera.Camera;
import org.andengine.engine.camera.hud.HUD;
import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.ui.activity.SimpleBaseGameActivity;

/**
 * The brake game. The car drives a course with a ball, a stone, a speed camera, pedestrians and a
 * traffic light, first dry and then in rain. Holding a touch brakes, lifting it accelerates.
 */
public class MainActivity extends SimpleBaseGameActivity implements Game
{
    static final int CAMERA_WIDTH=800;
    static final int CAMERA_HEIGHT=480;
    // The car is drawn this far right of the view's left edge.
    static final float CAR_VIEW_X=100;
    static final float CAR_START_X=100;
    static final float CAR_Y=330;
    static final float BALL_X=2500;
    static final float STONE_X=4500;
    static final float BLITZER_X=6300;
    static final float PEDESTRIANS_X=8000;
    // TrafficLight stands on the half-speed layer and meets the car at twice its x.
    static final float TRAFFIC_LIGHT_X=5000;
    static final float END_X=11000;
    /**
     * This is the time for each level; placeCourse sets it again and showTime can raise it during
     * a run.
     */
    static final float LEVEL_SECONDS=40;
    // x and limit of each speed sign, in the order the car passes them.
    private static final int[][] SIGNS={{100,50},{5300,30},{6500,50}};

    Camera camera;
    Scene scene;
    HUD hud;
    /**
     * Holds everything drive updates each frame; floating values are added and removed here while
     * the game runs, and the car is not in it.
     */
    List<GameObject> gameObjects=new ArrayList<GameObject>();
    List<Sign> signs=new ArrayList<Sign>();
    Car car;
    SkyBackground sky;
    Rain rain;
    Tacho tacho;
    Ball ball;
    Stone stone;
    Pedestrians pedestrians;
    Blitzer blitzer;
    TrafficLight trafficLight;
    /**
     * Handed to trafficLight when it is built; both are reset together in placeCourse.
     */
    TrafficLight connectedLight;
    Text scoreText;
    Text timeText;
    Text message;
    /**
     * Not reset by placeCourse, so points from the dry level carry into the rainy one.
     */
    int score=0;
    float timeLeft;
    boolean raining=false;
    /**
     * Set false by showMessage, after which the update handler skips drive; nothing here sets it
     * true again, so the scene stays frozen.
     */
    boolean running=true;
    Sound successSound;
    Sound errorSound;
    Sound ballSound;
    Sound stoneSound;
    Sound photoSound;

    @Override
    public EngineOptions onCreateEngineOptions()
    {
        camera=new Camera(0,0,CAMERA_WIDTH,CAMERA_HEIGHT);
        return new EngineOptions(camera);
    }

    @Override
    protected void onCreateResources()
    {
        successSound=new Sound();
        errorSound=new Sound();
        ballSound=new Sound();
        stoneSound=new Sound();
        photoSound=new Sound();
    }

    @Override
    protected Scene onCreateScene()
    {
        scene=new Scene();
        hud=new HUD();
        // The HUD is drawn in camera space, so the speedometer and texts stay still while the
        // scene scrolls.
        camera.setHUD(hud);

        sky=new SkyBackground(0,0,0,sprite("sky",scene),this,1);
        gameObjects.add(sky);

        // Houses and trees alternate on the layer that scrolls at half speed.
        List<TextureRegion> far=new ArrayList<TextureRegion>();
        far.add(region("houses"));
        far.add(region("trees"));
        int[] farOrder=new int[16];
        for (int i=0;i<farOrder.length;i++)
            farOrder[i]=i%2;
        addBackground(new Background(0,200,0,far,this,farOrder,getVertexBufferObjectManager(),0.5f,1));

        // Built first, since trafficLight takes it as its last constructor argument.
        connectedLight=new TrafficLight(TRAFFIC_LIGHT_X+150,200,0,animatedSprite("trafficlight",4,scene),this,0.5f,TrafficLight.TrafficState.RED,1,null);
        trafficLight=new TrafficLight(TRAFFIC_LIGHT_X,200,0,animatedSprite("trafficlight",4,scene),this,0.5f,TrafficLight.TrafficState.RED,0,connectedLight);
        gameObjects.add(trafficLight);
        gameObjects.add(connectedLight);

        List<TextureRegion> road=new ArrayList<TextureRegion>();
        road.add(region("road"));
        // A new int[30] holds thirty zeros, so all thirty entries pick road, the only region in
        // its list.
        addBackground(new Background(0,400,0,road,this,new int[30],getVertexBufferObjectManager(),0,0));

        // Each sign goes into signs for getSpeedLimit and into gameObjects for the frame updates.
        for (int[] s : SIGNS)
        {
            Sign sign=new Sign(s[0],250,0,animatedSprite("sign",6,scene),this,s[1],0);
            signs.add(sign);
            gameObjects.add(sign);
        }

        blitzer=new Blitzer(BLITZER_X,300,sprite("blitzer",scene),this);
        blitzer.setLightSprites(sprite("light_white",null),sprite("light_red",null));
        gameObjects.add(blitzer);

        ball=new Ball(BALL_X,350,sprite("ball",null),this);
        ball.setSuccessSprite(sprite("ball_success",null));
        gameObjects.add(ball);

        // Pieces 0 and 2 lie on the road, 1 and 3 replace them while the car waits.
        ArrayList<Sprite> pieces=new ArrayList<Sprite>();
        pieces.add(sprite("stone",null));
        pieces.add(sprite("stone_success",null));
        pieces.add(sprite("stone",null));
        pieces.add(sprite("stone_success",null));
        stone=new Stone(STONE_X,360,pieces.get(0),this);
        stone.setSprites(pieces);
        gameObjects.add(stone);

        // Waiting, crossing and startled.
        ArrayList<Sprite> people=new ArrayList<Sprite>();
        people.add(sprite("pedestrian",null));
        people.add(sprite("pedestrian_crossing",null));
        people.add(sprite("pedestrian_hit",null));
        pedestrians=new Pedestrians(PEDESTRIANS_X,400,people.get(0),this);
        pedestrians.setSprites(people);
        gameObjects.add(pedestrians);

        // The car sprite is attached after the backgrounds and the sprites attached so far, so it
        // draws over them; the car itself is updated in drive, not through gameObjects.
        car=new Car(CAR_START_X,CAR_Y,0,sprite("car",scene),this);
        List<Sprite> tires=new ArrayList<Sprite>();
        tires.add(sprite("tire",scene));
        tires.add(sprite("tire",scene));
        car.setTires(tires);
        scene.setOnSceneTouchListener(new HumanGameObjectController(car));

        // Its sprites join the scene when the rainy level starts.
        List<AnimatedSprite> drops=new ArrayList<AnimatedSprite>();
        for (int i=0;i<4;i++)
            drops.add(animatedSprite("rain",2,null));
        rain=new Rain(0,0,0,drops,this);
        rain.setRainSpeed(100);
        gameObjects.add(rain);

        // The blitz is a halo behind the dial, so it joins the HUD first.
        Sprite blitz=sprite("blitz",hud);
        tacho=new Tacho(0,320,sprite("tacho",hud),blitz,this);
        tacho.setTachoNeedleSprite(sprite("needle",hud));
        gameObjects.add(tacho);

        scoreText=new Text(10,10,"Punkte: 0",getVertexBufferObjectManager());
        timeText=new Text(600,10,"",getVertexBufferObjectManager());
        hud.attachChild(scoreText);
        hud.attachChild(timeText);

        // Called once per engine frame with the seconds since the last one.
        scene.registerUpdateHandler(new IUpdateHandler()
        {
            @Override
            public void onUpdate(float _secondsElapsed)
            {
                if (running)
                    drive(_secondsElapsed);
            }
        });

        // Runs last, because it moves and resets objects that must all exist by now.
        placeCourse();
        return scene;
    }

    private TextureRegion region(String _name)
    {
        return BitmapTextureAtlasTextureRegionFactory.createFromAsset(this,"gfx/"+_name+".png");
    }

    /**
     * The sprite joins _parent unless that is null; the objects that attach their own sprites get
     * them unattached.
     */
    private Sprite sprite(String _name, Scene _parent)
    {
        Sprite sprite=new Sprite(0,0,region(_name),getVertexBufferObjectManager());
        if (_parent!=null)
            _parent.attachChild(sprite);
        return sprite;
    }

    private AnimatedSprite animatedSprite(String _name, int _tiles, Scene _parent)
    {
        AnimatedSprite sprite=new AnimatedSprite(0,0,BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this,"gfx/"+_name+".png",_tiles),getVertexBufferObjectManager());
        if (_parent!=null)
            _parent.attachChild(sprite);
        return sprite;
    }

    private void addBackground(Background _background)
    {
        // Sprites are attached in call order, so layers added later draw over earlier ones.
        for (Sprite s : _background.getSprites())
            scene.attachChild(s);
        gameObjects.add(_background);
    }

    /**
     * Puts the car back at the start and rearms every obstacle, with the full time for the level.
     */
    private void placeCourse()
    {
        // Score, signs, sky and rain are left as they are; only position, speed, obstacles and
        // time start over.
        car.setX(CAR_START_X);
        car.setVelocity(0);
        // Ball.setX attaches the ball again, so whatever of it is still attached comes off first.
        scene.detachChild(ball.getSprite());
        scene.detachChild(ball.getSuccessSprite());
        ball.setX(BALL_X);
        stone.setX(STONE_X);
        pedestrians.setX(PEDESTRIANS_X);
        blitzer.reset();
        trafficLight.reset();
        connectedLight.reset();
        timeLeft=LEVEL_SECONDS;
    }

    private void drive(float _secondsElapsed)
    {
        car.update();
        // Keeps the car CAR_VIEW_X from the left edge: car.x 100 gives center 400 and a view from
        // 0 to 800, and car.x 3000 gives center 3300 and a view from 2900.
        camera.setCenter(car.x-CAR_VIEW_X+CAMERA_WIDTH/2,CAMERA_HEIGHT/2);
        // A copy, as floating values come and go during the loop.
        for (GameObject o : new ArrayList<GameObject>(gameObjects))
        {
            // Each object gets the camera's center, width and left edge, taken after the camera
            // moved this frame.
            o.update(camera.getCenterX(),camera.getWidth(),camera.getXMin());
            o.drawWithScene(scene);
        }
        car.drawWithScene(scene);
        tacho.setSpeed((int)car.getSpeed());

        timeLeft-=_secondsElapsed;
        // Rounds up and stops at zero: 12.3 seconds left shows 13, and -0.2 shows 0.
        timeText.setText("Zeit: "+(int)Math.ceil(Math.max(0,timeLeft)));
        // The end check comes first, so reaching END_X on the frame the time runs out still counts
        // as finished.
        if (car.x>END_X)
            levelComplete();
        else if (timeLeft<=0)
            gameOver();
    }

    private void showFloatingValue(String _value, float _x)
    {
        // Placed on the HUD at height 120; points appear at x 10 and extra time at x 600, under
        // the time text.
        Text text=new Text(_x,120,_value,getVertexBufferObjectManager());
        hud.attachChild(text);
        FloatingValue value=new FloatingValue(_x,120,text,this);
        value.start();
        // While in gameObjects it is updated each frame, until hideFloatingValue removes it.
        gameObjects.add(value);
    }

    private void showMessage(String _message)
    {
        running=false;
        message=new Text(250,200,_message,getVertexBufferObjectManager());
        hud.attachChild(message);
    }

    @Override
    public void levelComplete()
    {
        // A second finish can only happen in the rainy level, so it ends the game.
        if (raining)
        {
            showMessage("Geschafft! Endstand: "+score+" Punkte");
            return;
        }
        raining=true;
        // On the first finish this darkens the sky, attaches the drops, starts the rain and
        // restarts the course with full time.
        sky.setBrightness(0.5f);
        for (AnimatedSprite s : rain.getSprites())
            scene.attachChild(s);
        rain.startRaining();
        placeCourse();
    }

    @Override
    public void gameOver()
    {
        showMessage("Die Zeit ist um! Endstand: "+score+" Punkte");
    }

    @Override
    public void successSound()
    {
        successSound.play();
    }

    @Override
    public void errorSound()
    {
        errorSound.play();
    }

    @Override
    public void hitBall()
    {
        ballSound.play();
    }

    @Override
    public void hitStone()
    {
        stoneSound.play();
    }

    @Override
    public void hitPhoto()
    {
        photoSound.play();
    }

    @Override
    public List<GameObject> getAllGameObjects()
    {
        // Returns the live list, so objects that add or remove entries change what the next frame
        // updates.
        return gameObjects;
    }

    @Override
    public Car getCar()
    {
        return car;
    }

    @Override
    public Boolean isRaining()
    {
        return raining;
    }

    /**
     * The limit of the last sign at or behind the car.
     */
    @Override
    public int getSpeedLimit()
    {
        // The limit is zero until the car reaches the first sign, and the loop keeps the last sign
        // passed, which relies on signs being in course order. At car.x 5400 the signs at 100 and
        // 5300 match, and the limit is 30.
        int limit=0;
        for (Sign s : signs)
            if (car.x>=s.x)
                limit=s.getTempoLimit();
        return limit;
    }

    @Override
    public void addPoints(int _points, boolean _level)
    {
        // Points may be negative and then lower the score.
        score+=_points;
        scoreText.setText("Punkte: "+score);
        // A floating value appears only when _level is set; a positive value gets a leading plus,
        // a negative one shows its own minus, and zero shows 0.
        if (_level)
            showFloatingValue((_points>0?"+":"")+_points,10);
    }

    @Override
    public void showTime(int _seconds)
    {
        // Extends the running level: 5 seconds added with 3 left gives 8.
        timeLeft+=_seconds;
        showFloatingValue("+"+_seconds+" s",600);
    }

    @Override
    public void hideFloatingValue(FloatingValue _value)
    {
        // drive loops over a copy of gameObjects, so this removal can come from an object's update
        // without disturbing that loop.
        hud.detachChild(_value.getText());
        gameObjects.remove(_value);
    }
}

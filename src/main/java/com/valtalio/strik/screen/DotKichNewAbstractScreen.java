/*
 * Base for the game's screens, holding a 1280x720 orthographic camera that two scene2d stages
 * share, plus one sprite batch and two shape renderers. show resets both stages and sends input
 * through a multiplexer that ends in the screen itself. render clears the frame, points every
 * renderer at the camera and advances both stages. dispose frees all five.
 */
package com.valtalio.strik.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.valtalio.strik.DotKichNew;

public abstract class DotKichNewAbstractScreen implements Screen, InputProcessor {

	/**
	 * World size in camera units. The camera and both stages are built with it.
	 */
	public static final float CAMERA_WIDTH = 1280;
	public static final float CAMERA_HEIGHT = 720;
	public static final float BG_WIDTH = 1920;
	public static final float BG_HEIGHT = 1080;

	public DotKichNew game;
	/**
	 * Created during field initialisation, before the constructor body runs, so subclasses must be
	 * constructed where a GL context is current.
	 */
	public SpriteBatch spriteBatch = new SpriteBatch();
	public OrthographicCamera cam;
	public ShapeRenderer shapeRender;
	public ShapeRenderer shapeRender2;
	public Stage stage = new Stage(CAMERA_WIDTH, CAMERA_HEIGHT, true);
	public Stage subStage = new Stage(CAMERA_WIDTH, CAMERA_HEIGHT, true);
	InputMultiplexer input;
	

	public DotKichNewAbstractScreen(DotKichNew game) {
		this.game = game;
		this.input = new InputMultiplexer();
		cam = new OrthographicCamera();
		System.out.println("Create");
		shapeRender = new ShapeRenderer();
		shapeRender2 = new ShapeRenderer();
	}

	public abstract void loadTextures();

	@Override
	public void show() {
		stage.setViewport(CAMERA_WIDTH, CAMERA_HEIGHT, true);
		stage.clear();
		// Both stages draw with the screen's camera, so their actors use the same world
		// coordinates as the sprite batch.
		stage.setCamera(cam);

		subStage.setViewport(CAMERA_WIDTH, CAMERA_HEIGHT, true);
		subStage.clear();
		subStage.setCamera(cam);

		// Processors are tried in this order: stage, subStage, then the screen itself. A processor
		// returning true stops later ones from seeing the event. Those of an earlier show are
		// dropped first.
		input.clear();
		input.addProcessor(stage);
		input.addProcessor(subStage);
		input.addProcessor(this);

		Gdx.input.setInputProcessor(input);
		Gdx.input.setCatchBackKey(true);
		cam.setToOrtho(false, CAMERA_WIDTH, CAMERA_HEIGHT);
		// setToOrtho already centres the camera at (640, 360); setting it again keeps the
		// bottom-left corner at world (0, 0).
		cam.position.set(CAMERA_WIDTH / 2, CAMERA_HEIGHT / 2, 0);
		cam.update();
	}

	@Override
	public void resize(int width, int height) {
		// The window width and height are not used, so the projection stays 1280x720 at every
		// window size.
		cam.setToOrtho(false, CAMERA_WIDTH, CAMERA_HEIGHT);
		cam.position.set(CAMERA_WIDTH/2, CAMERA_HEIGHT/2, 0);
		cam.update();
	}

	@Override
	public void render(float delta) {
		// Only the colour buffer is cleared, and the stages are acted but not drawn. Subclasses
		// call super.render first and then draw with the matrices set below.
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		cam.update();
		spriteBatch.setProjectionMatrix(cam.combined);
		shapeRender.setProjectionMatrix(cam.combined);
		shapeRender2.setProjectionMatrix(cam.combined);
		stage.act(delta);
		subStage.act(delta);
	}

	@Override
	public void dispose() {
		stage.dispose();
		subStage.dispose();
		spriteBatch.dispose();
		shapeRender.dispose();
		shapeRender2.dispose();
	}

}

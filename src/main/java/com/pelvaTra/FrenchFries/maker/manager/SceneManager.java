package com.pelvaTra.FrenchFries.maker.manager;

import com.pelvaTra.FrenchFries.maker.scene.CutPotatoScene;
import com.pelvaTra.FrenchFries.maker.scene.DecoratingScen;
import com.pelvaTra.FrenchFries.maker.scene.MenuScene;

import org.andengine.entity.scene.Scene;

/** Builds each scene and puts it on show; it knows the scene on show. */
public class SceneManager {

	private static final SceneManager INSTANCE = new SceneManager();

	private Scene currentScene;

	public static SceneManager getInstance() {
		return INSTANCE;
	}

	public Scene getCurrentScene() {
		return currentScene;
	}

	public void createMenuScene() {
		MenuScene menuScene = new MenuScene();
		menuScene.createMenuScene();
		setScene(menuScene);
	}

	/** The menu's start: the scene that cleans and cuts the potato. */
	public void createCutPotatoScene() {
		CutPotatoScene cutPotatoScene = new CutPotatoScene();
		cutPotatoScene.createCutPotato();
		setScene(cutPotatoScene);
	}

	/** The cut potato goes on to decorating. */
	public void createDecoratingScene() {
		DecoratingScen decoratingScen = new DecoratingScen();
		decoratingScen.createDecorating();
		setScene(decoratingScen);
	}

	private void setScene(Scene scene) {
		currentScene = scene;
		ResourceManager.getInstance().engine.setScene(scene);
	}
}

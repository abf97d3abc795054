/*
 * Runs one quiz level after another as an AndEngine game. Each option of the current level becomes
 * a bubble sprite with a Box2D circle body, and the bubbles fall under a gravity that the
 * accelerometer keeps resetting, while the level's questions fill an Android list view. The player
 * picks a question in the list, which sets selected_index, then taps a bubble; the tap stores that
 * option on the question and colors the bubble with the question's color. A repeating timer fills
 * the progress bar, and the round ends through redrawScene either when the bar passes 100 or as
 * soon as every question holds its correct option; it then shows a next or a replay button. List,
 * title, toast and progress bar work is posted with runOnUiThread, while the timer's end of round
 * goes through mEngine.runOnUpdateThread before it touches the scene and the physics world.
 */
package com.ve.croassahead.game;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.hardware.SensorManager;
import android.text.Html;
import android.util.Log;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.exam.exampractice.R;
import com.google.gson.Gson;
import com.ve.croassahead.Utils.CrossAheadUtility;
import com.ve.croassahead.game.newcategory.GameState;
import com.ve.croassahead.game.newcategory.LabelsQuestionsadapters;
import com.ve.croassahead.game.newcategory.LevelCleared;
import com.ve.croassahead.game.newcategory.SingletonCurrentGameLevel;
import com.ve.croassahead.game.newcategory.Type;
import com.ve.croassahead.singleton.Singleton;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.andengine.audio.music.Music;
import org.andengine.audio.music.MusicFactory;
import org.andengine.audio.sound.Sound;
import org.andengine.audio.sound.SoundFactory;
import org.andengine.engine.camera.Camera;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.entity.util.FPSLogger;
import org.andengine.extension.physics.box2d.PhysicsConnector;
import org.andengine.extension.physics.box2d.PhysicsFactory;
import org.andengine.extension.physics.box2d.PhysicsWorld;
import org.andengine.extension.physics.box2d.util.Vector2Pool;
import org.andengine.input.sensor.acceleration.AccelerationData;
import org.andengine.input.sensor.acceleration.IAccelerationListener;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.atlas.bitmap.BuildableBitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.buildable.builder.BlackPawnTextureAtlasBuilder;
import org.andengine.opengl.texture.atlas.buildable.builder.ITextureAtlasBuilder;
import org.andengine.opengl.texture.bitmap.BitmapTexture;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.TextureRegionFactory;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.ui.activity.SimpleLayoutGameActivity;
import org.andengine.util.adt.io.in.IInputStreamOpener;
import org.andengine.util.color.Color;
import org.andengine.util.debug.Debug;
import org.garsara.FullQuestion;
import org.garsara.GameColorMode;
import org.garsara.GameLabel;
import org.garsara.GameOption;

/**
 * Hosts the game scene inside the newscreen layout. It implements IAccelerationListener so that
 * tilting the device steers the bubbles. The View.OnTouchListener and ButtonSprite.OnClickListener
 * callbacks below only return false or show a toast.
 */
public class userbnew extends SimpleLayoutGameActivity implements
		IAccelerationListener,View.OnTouchListener,ButtonSprite.OnClickListener{

	// ===========================================================
	// Constants
	// ===========================================================

	private final int SELECT_CATEGORY = 1;
	/**
	 * These are defaults only. onCreateEngineOptions overwrites both with the display size before
	 * the camera, the walls and every button position are computed from them.
	 */
	private static int CAMERA_WIDTH = 480;
	private static int CAMERA_HEIGHT = 720;

	/**
	 * Pixel sizes of the bold font and the normal font built in onCreateResources. Bubble texts
	 * use FONT_SIZE_2 through mFont2.
	 */
	private static final int FONT_SIZE = 48; 
	private static final int FONT_SIZE_2 = 28; 

	 

	// ===========================================================
	// Fields  Resource
	// ===========================================================
	private BuildableBitmapTextureAtlas mreplayTexture;
	/**
	 * Tiled regions are cut as follows: replay 4×4, hand 2×1, hint 3×2 and next 6×3. Their
	 * getWidth and getHeight therefore give one frame, and that frame size is what the centering
	 * math in gameLoose, gameWin, showHand and showHint uses.
	 */
	private TiledTextureRegion mreplayTextureRegion;

	private BuildableBitmapTextureAtlas mHandAtlas;
	private TiledTextureRegion mHandTextureRegion;

	private BuildableBitmapTextureAtlas mHintAtlas;
	private TiledTextureRegion mHintAtlasTexture;




	private BuildableBitmapTextureAtlas mnextTexture;
	private TiledTextureRegion mnextTextureRegion;

	private BuildableBitmapTextureAtlas mBitmapTextureAtlas;
	private Scene mScene;
	private Font mFont,mFont2; 
	private PhysicsWorld mPhysicsWorld;
	private Sound mExplosionSound; 

	private BitmapTextureAtlas mBackgroundTexture;
	private ITextureRegion mBackgroundTextureRegion;
	private ITextureRegion mFaceTextureRegion3;

	private ITexture mTextureLarge;

	private ITextureRegion mFaceTextureRegionLarge;
	private ITextureRegion mFace1TextureRegion;
	private ITextureRegion mFace2TextureRegion;
	private ITextureRegion mFace3TextureRegion;

	private ITexture mTexture3;


	/**
	 * Tick counter of the running round's timer. The progress bar shows difference × sceneno, and
	 * registerTimer resets the counter to 1 on the UI thread for each new round.
	 */
	private int sceneno = 1;
	/* Balls Resources */
	private ITexture blue,bluemid,green,greenmid,orange,orangemid,red,redmid,white,whitemid;

	private ITextureRegion mbluenewTextureRegion,mbluemidTextureRegion;
	private ITextureRegion mgreenTextureRegion,mgreenmidTextureRegion;
	private ITextureRegion morangeTextureRegion,morangemidTextureRegion;
	private ITextureRegion mredTextureRegion,mredmidTextureRegion;
	private ITextureRegion mwhiteTextureRegion,mwhitemidTextureRegion;
	/* Balls Resource Ends*/

	private int CURRENT_INDEX_PLAYING = 0;

	GameState GAME_MODE     =   GameState.GAME_OVER;

	/**
	 * Bubbles of the level on screen. addspritesbutton replaces this list, removesprites takes its
	 * members out of the scene and the world, and getSprite_With_Particular_OptionID searches it
	 * by option id.
	 */
	private List<SpriteButton> spriteButtonList;
	Context mContext = this;
	/**
	 * Questions of the level in play. The list adapter, bubble taps, check_if_game_is_over and
	 * redrawScene all share it, and the list is emptied at the end of every round.
	 */
	List<FullQuestion> questions	=	new ArrayList<>();

	int	count=0;
	int	count2=0;
	private Music mMusic;
	LabelsQuestionsadapters listViewQuestionAdapter;

	/**
	 * Each of these is null while it is not on screen, so showHand and showHint never add a second
	 * copy.
	 */
	AnimatedSprite handSprite,hintSprite;
	/**
	 * Repeating timer of the current round. It is kept so that redrawScene can unregister it
	 * before the next load_game registers a new one.
	 */
	TimerHandler	myTimer;

	// ===========================================================
	// Methods
	// ===========================================================

	private void addCategory(Sprite sprite  ) {
		// Gives an option bubble a dynamic circle body built with FIXTURE_DEF. The connector makes
		// the sprite follow the body's position and rotation on every physics step.
		Body mBody = null;
		mBody = PhysicsFactory.createCircleBody(this.mPhysicsWorld, sprite, BodyDef.BodyType.DynamicBody,FIXTURE_DEF);
		this.mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(sprite, mBody, true, true));
	}


	/**
	 * Works like addCategory, but the body is a box shaped to the text's bounds.
	 */
	private void addCategoryText(Text text  ) {
		Body mBody = null;
		mBody = PhysicsFactory.createBoxBody(this.mPhysicsWorld, text, BodyDef.BodyType.DynamicBody,FIXTURE_DEF);

		this.mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(text, mBody, true, true));
	}





	/**
	 * Only writes to logcat under the tag Bubble; no toast appears on screen.
	 */
	public void showToast(String message)
	{
		Log.d("Bubble","touch " +message);
	}

	/**
	 * Undoes addspritesbutton for each bubble: the body leaves the world, the connector leaves the
	 * manager, and the touch area and child leave the scene. After this, no bubble from the old
	 * round can be tapped or simulated.
	 */
	private void removesprites(List<SpriteButton> spritelist){

		for(int index=0; index < spritelist.size() ; index++ )
		{
			SpriteButton sprite=spritelist.get(index);

			PhysicsConnector physicsConnector	=	mPhysicsWorld.getPhysicsConnectorManager().findPhysicsConnectorByShape(sprite);
			// A failed destroyBody is printed and the teardown goes on, so the connector, touch
			// area and child are still removed for this bubble and for the ones after it.
			try {
				mPhysicsWorld.destroyBody(physicsConnector.getBody());
			} catch (Exception e) {
				e.printStackTrace();
			}

			mPhysicsWorld.unregisterPhysicsConnector(physicsConnector);
			mScene.unregisterTouchArea(sprite);
			mScene.detachChild(sprite);
			System.gc();
		}
	}

	/**
	 * Builds one bubble per option of level index. Each bubble is attached, made touchable and
	 * given a physics body. The list is replaced here, so the previous round's bubbles must
	 * already be gone through removesprites, which redrawScene does first.
	 */
	private void addspritesbutton(int	index) {
		spriteButtonList = new ArrayList<>();
		List<GameOption> optionlist  = ((GameLabel) SingletonCurrentGameLevel.getInstance().getmGameLabelList().get(index)).getOptionlist();
		for(int	i =0;i<optionlist.size();i++)	 
		{
			GameOption  option = optionlist.get(i);
			SpriteButton imageAnimationBubble=null;
			// Texts longer than 10 characters get the mid-size white bubble and, once picked, the
			// mid-size colored variant; shorter texts use the small set. For example, an
			// 11-character option is drawn on mwhitemidTextureRegion. The text is parsed as HTML
			// in both cases.
			if(option.getOption_text().length() > 10)
				imageAnimationBubble  = new SpriteButton(mwhitemidTextureRegion, mFont2,    Html.fromHtml(option.getOption_text()) ,option.getOption_id(), Type.MID_SPRITE, 1f, 1f, 1f,1f, this.getVertexBufferObjectManager())
			{
					@Override
					public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY)
					{
						// A value of -1 means no question is picked in the list. The tap then only
						// brings up the hand prompt and records nothing.
						if(selected_index != -1)
						{
							try {
								//If Already Answered
								FullQuestion question  =   questions.get(selected_index);
								// A question holds at most one option. The bubble it pointed to
								// goes back to the white region of its own size, and the pick is
								// cleared before the new one is stored.
								if(question.getUserOptionSelected() !=null)
								{
									SpriteButton sprite = getSprite_With_Particular_OptionID(question.getUserOptionSelected());
									sprite.setTextureRegion(sprite.getSPRITE_TYPE() == Type.MID_SPRITE ? mwhitemidTextureRegion : mwhiteTextureRegion);
									question.setUserOptionSelected(null);
								}

								mExplosionSound.play();
								// The question's color name picks the mid region: red, blue, green
								// and orange each have one, and any other name leaves the bubble
								// white mid. Every branch stores the chosen region in this
								// bubble's mTextureRegion and records this bubble's option id on
								// the question.
								String gameColor	=	question.getGamecolor();

								if(gameColor.equals("red"))
								{

									
									mTextureRegion = mredmidTextureRegion;
									question.setUserOptionSelected(this.getOptionID());
								}
								else if(gameColor.equals("blue"))
								{
								
									mTextureRegion = mbluemidTextureRegion;
									question.setUserOptionSelected(this.getOptionID());
								}
								else if(gameColor.equals("green"))
								{

									mTextureRegion = mgreenmidTextureRegion;
									question.setUserOptionSelected(this.getOptionID());
								}
								else if(gameColor.equals("orange"))
								{

									mTextureRegion = morangemidTextureRegion;
									question.setUserOptionSelected(this.getOptionID());
								} 
								else
								{
								

									mTextureRegion = mwhitemidTextureRegion;
									question.setUserOptionSelected(this.getOptionID());
								}

								showToast(getCategoryName());
								// Ends the round early: once every question holds its correct
								// option, the round counts as a win without waiting for the timer.
								if(check_if_game_is_over())
								{
									redrawScene("win");
								}
							} catch (Exception e) {
								// Any exception in the block above is printed and answered with
								// the same hand prompt as a tap with no question picked.
								e.printStackTrace();
								showHand();
							}
							
						}
						else
						{
							showHand();
						}
						return true;
					}
			};
			else
				imageAnimationBubble  = new SpriteButton(mwhiteTextureRegion, mFont2,    Html.fromHtml(option.getOption_text()) ,option.getOption_id(), Type.SMALL_SPRITE, 1f, 1f, 1f,1f, this.getVertexBufferObjectManager())
			{
					// Small-bubble twin of the handler above, with the same reset of the previous
					// pick, the same recording and the same early win. It uses the small colored
					// regions instead; blue maps to mbluenewTextureRegion.
					@Override
					public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY)
					{
						if(selected_index != -1)
						{
							try {
								
								//If Already Answered
								FullQuestion question  =   questions.get(selected_index);
								if(question.getUserOptionSelected() !=null)
								{
									SpriteButton sprite = getSprite_With_Particular_OptionID(question.getUserOptionSelected());
									sprite.setTextureRegion(sprite.getSPRITE_TYPE() == Type.MID_SPRITE ? mwhitemidTextureRegion : mwhiteTextureRegion);
									question.setUserOptionSelected(null);
								}

								mExplosionSound.play();
								String gamecolor											=   question.getGamecolor();
								if(gamecolor.equals("red"))
								{

									mTextureRegion = mredTextureRegion;
									question.setUserOptionSelected(this.getOptionID());
								}
								else if(gamecolor.equals("blue"))
								{
									mTextureRegion = mbluenewTextureRegion;
									question.setUserOptionSelected(this.getOptionID());
								}
								else if(gamecolor.equals("green"))
								{

									mTextureRegion = mgreenTextureRegion;
									question.setUserOptionSelected(this.getOptionID());
								}
								else if(gamecolor.equals("orange"))
								{

									mTextureRegion = morangeTextureRegion;
									question.setUserOptionSelected(this.getOptionID());
								} 
								else
								{
								

									mTextureRegion = mwhiteTextureRegion;
									question.setUserOptionSelected(this.getOptionID());
								}

								showToast(getCategoryName());
								if(check_if_game_is_over())
								{
									redrawScene("win");
								}
							} catch (Exception e) {
								e.printStackTrace();
								showHand();
							}
						}
						else
						{
							showHand();
						}
						return true;
					}
			};

			// The bubble is attached, made a touch area and given a body here, and removesprites
			// takes all three back out at the end of the round.
			mScene.attachChild(imageAnimationBubble);
			mScene.registerTouchArea(imageAnimationBubble);
			spriteButtonList.add(imageAnimationBubble);
			addCategory(imageAnimationBubble); 
		}
	}

	/**
	 * Win test: it returns true only if every question has a selected option equal to its correct
	 * option, compared with equals. The first unanswered or wrong question returns false. An empty
	 * list returns true.
	 */
	private boolean check_if_game_is_over() {						
		for(int	index		= 0 ; index < questions.size();	index++)
		{
			FullQuestion question	=	questions.get(index);
			if(question.getUserOptionSelected()   == null) 
			{							
				Log.d("GAMEOVER", "is Null  , False"); 
				return false;	 
			} else if(!question.getUserOptionSelected().equals(question.getCorrectOption() ))
			{			
				Log.d("GAMEOVER", "is Not Equals  , True"); 
				return false;					
			}
		}
		Log.d("GAMEOVER","is complete  , true"); 
		return true;
	}

	/**
	 * Position in questions of the question picked in the list, or -1 when none is picked. The
	 * list's item click sets it, and redrawScene resets it to -1.
	 */
	private int selected_index = -1;

	/**
	 * 
	 * @param index of GameLabel
	 */
	private void drawlistview(int index) { 

		// Fills the title and the question list for level index. The list and title changes are
		// posted to the UI thread, while questions itself is replaced at once on the calling
		// thread, so bubbles built right after already see the new list.
		Log.d("drawlistview", "index " + index   ); 

		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// A null game title blanks the title view rather than keeping the previous level's
				// text.
				if(SingletonCurrentGameLevel.getInstance().getCurrentGameTitle()!=null)
				{
					gametitle.setText(Html.fromHtml(SingletonCurrentGameLevel.getInstance().getCurrentGameTitle()));
				}else
					gametitle.setText("");
			}
		});




		GameLabel gamelevel  = (GameLabel) SingletonCurrentGameLevel.getInstance().getmGameLabelList().get(index);
		Log.d("drawlistview", "index gamelevel " + new Gson().toJson(gamelevel)   );

		// A fresh copy for each level, so clearing it at the end of a round leaves the level
		// data's own list untouched. The questions themselves are shared, so a round starts
		// with their answers and selection of an earlier round cleared.
		questions  = new ArrayList<>(	((GameLabel) SingletonCurrentGameLevel.getInstance().getmGameLabelList().get(index)).getQuestionlist());
		for (FullQuestion question : questions) {
			question.setUserOptionSelected(null);
			question.setGameQuestionSelected(false);
		}
		Log.d("drawlistview", "index question " + new Gson().toJson(questions)   );


		runOnUiThread(new Runnable() {
			@Override
			public void run() {


				listViewQuestionAdapter = new LabelsQuestionsadapters(mContext.getApplicationContext(), questions);
				listview.setAdapter(listViewQuestionAdapter);

				listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
					@Override
					public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
						// Only one question is marked selected at a time: every flag is cleared
						// before the tapped position is set, and then the adapter redraws.
						for(int index =0 ;  index  < questions.size() ;index++)
							questions.get(index).setGameQuestionSelected(false);
						questions.get(position).setGameQuestionSelected(true); 
						// Picking a question also takes away the hand prompt that a tap with
						// nothing picked brings up.
						selected_index  = position;
						removehand();
						Log.d("ArrayList", "item position : "+position );
						listViewQuestionAdapter.notifyDataSetChanged();
					}
				});
			}
		});
	}
	






	private void changeTextureRegion(ITextureRegion currentTextureRegion )
	{
		ITextureRegion	newTextureRegion	=	mgreenTextureRegion;
	}

	@Override
	protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}

	/**
	 * Bubble fixture values in PhysicsFactory.createFixtureDef's order: density 40, elasticity
	 * 0.2, friction 0.1.
	 */
	private  static final FixtureDef FIXTURE_DEF = PhysicsFactory.createFixtureDef(40, 0.2f, 0.1f);
	Text	textNormal;

	private void add_category() {
	}




 
	/**
	 * Loss screen: it shows the hint sprite when the current level has a hint, then a replay
	 * button centered on screen that animates each frame for 100 ms and loops.
	 */
	private void gameLoose() {
		if(((GameLabel) SingletonCurrentGameLevel.getInstance().getmGameLabelList().get(CURRENT_INDEX_PLAYING)).getHint()!=null)
			showHint();

		// Centering example: with a 720-wide camera and a 200-wide frame, pX = (720 - 200) / 2 =
		// 260.
		float pX = (CAMERA_WIDTH- mreplayTextureRegion.getWidth() )/ 2;
		float pY = (CAMERA_HEIGHT- mreplayTextureRegion.getHeight() )/ 2;

		AnimatedSprite  	btn  = new AnimatedSprite(pX, pY, mreplayTextureRegion , this.getVertexBufferObjectManager()) {
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,final float pTouchX,final float pTouchY) {
				Log.d("AnimationButton", "Animation Touched  replay  currentIndex : "+CURRENT_INDEX_PLAYING);
				mExplosionSound.play();

				// Replay reloads the same level index, which brings a new timer, list and set of
				// bubbles. The button and any hint sprite then leave the scene.
				load_game(CURRENT_INDEX_PLAYING);
				mScene.unregisterTouchArea(this);
				mScene.detachChild(this);
				removeHint();
				return true;
			}
		};
		btn.animate(100);
		mScene.attachChild(btn);
		mScene.registerTouchArea(btn);
	}
 
	
	/**
	 * These overrides give the base activity the ids, in the newscreen layout, of the render
	 * surface, the question list, the progress bar and the title.
	 */
	@Override
	protected int getRenderSurfaceViewID() {
		return R.id.xmllayoutexample_rendersurfaceview;
	}

	@Override
	protected int getListView() {
		return R.id.listview;
	}

	@Override
	protected int getProgressBar() {
		return R.id.determinateBar;
	}

	@Override
	protected int getLayoutID() {
		return R.layout.newscreen;
	}

	@Override
	protected int getgametitle() {
		return R.id.gametitle;
	}

	/**
	 * Win screen: a next button centered the same way as the replay button, animated with the
	 * frame durations below.
	 */
	private void gameWin() {
		float pX = (CAMERA_WIDTH-mnextTextureRegion.getWidth())/2;
		float pY = (CAMERA_HEIGHT-mnextTextureRegion.getHeight() )/ 2;

		
			AnimatedSprite	btn  = new AnimatedSprite(pX, pY,mnextTextureRegion, this.getVertexBufferObjectManager()) {
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,final float pTouchX,final float pTouchY) {				
				Log.d("AnimationButton", "Animation Game Win");
				// Another level follows when the list size is greater than CURRENT_INDEX_PLAYING +
				// 1. For example, with size 5, index 3 goes on to index 4, while at index 4 the
				// activity finishes instead.
				if(SingletonCurrentGameLevel.getInstance().getmGameLabelList().size() > CURRENT_INDEX_PLAYING+1)
				{
					CURRENT_INDEX_PLAYING   =   CURRENT_INDEX_PLAYING+1;
					Log.d("AnimationButton", "Animation Game Win  load_gmae() CurrentIndex : "+CURRENT_INDEX_PLAYING);
					mExplosionSound.play();

					// The label id saved here belongs to the level now being entered, not the one
					// just won, and it is stored under the current category. The label id must
					// parse as an int.
					int levelID  = Integer.parseInt(((GameLabel) SingletonCurrentGameLevel.getInstance().getmGameLabelList().get(CURRENT_INDEX_PLAYING)).getLabel_id());
					String category =SingletonCurrentGameLevel.getInstance().getCurrentLevelCategory(); 
					Log.d("AnimationButton", "LAvel ID Set  category : "+category+ " , levelID : " +levelID); 
					// The cleared-level data is read, updated with putLevel and written back
					// through CrossAheadUtility before the next level loads.
					LevelCleared leveldata=CrossAheadUtility.getInstance(mContext).getLeveldata();
					leveldata.putLevel(category, levelID);
					CrossAheadUtility.getInstance(mContext).setLevelDetails(leveldata);

					load_game(CURRENT_INDEX_PLAYING);
					mScene.unregisterTouchArea(this);
					mScene.detachChild(this);
				}else{
					Log.d("AnimationButton", "Animation Game Win  Finish() CurrentIndex : "+CURRENT_INDEX_PLAYING);
					// As on Back, so the list refreshes its locks.
					setResult(Activity.RESULT_OK, new Intent());
					userbnew.this.finish();
				}
				return true;
			}
		};
		 
		// One duration in milliseconds per frame of the 6×3 next sheet: 18 values for frames 0 to
		// 17, which gives 100 + 120 + 14×50 + 100 + 250 = 1270 ms per loop.
		final long[] PLAYER_ANIMATE2 = new long[] { 100, 120, 50, 50, 50, 50, 50,50,50, 50, 50,50,50, 50, 50,50,100,250 } ;
		btn.animate(PLAYER_ANIMATE2,0,17,true);
		
		mScene.attachChild(btn);
		mScene.registerTouchArea(btn);
	}

	@Override
	public EngineOptions onCreateEngineOptions() {
		// The camera size comes from the display, so every later position uses the device's pixel
		// size rather than the 480×720 defaults. RatioResolutionPolicy keeps that aspect ratio on
		// the surface.
		Display display = getWindow().getWindowManager().getDefaultDisplay();
		CAMERA_HEIGHT=display.getHeight();
		CAMERA_WIDTH=display.getWidth();
		final Camera camera = new Camera(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT );

		EngineOptions engineOptions  = new EngineOptions(true, ScreenOrientation.PORTRAIT_SENSOR, new RatioResolutionPolicy(CAMERA_WIDTH,CAMERA_HEIGHT), camera);
		engineOptions.getAudioOptions().setNeedsMusic(true);
		engineOptions.getAudioOptions().setNeedsSound(true);

		return engineOptions;
	}

	@Override
	public void onCreateResources() {
		try {
			try {
				MusicFactory.setAssetBasePath("mfx/");
				try {

					// Looping background track. If loading fails, mMusic stays null, and
					// onCreateScene and onDestroy only log the exception that follows.
					this.mMusic = MusicFactory.createMusicFromAsset(this.mEngine.getMusicManager(), this,"stringsund.mp3"); 
					this.mMusic.setLooping(true);
				} catch (final IOException e) {
					Debug.e(e);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}



			SoundFactory.setAssetBasePath("mfx/");
			try {
				// One click sound plays for every bubble, replay, next and hint tap.
				this.mExplosionSound = SoundFactory.createSoundFromAsset(this.mEngine.getSoundManager(), this, "clicksound.mp3" );
			} catch (Exception e) {
				e.printStackTrace();
			}


			/* Textures. */
			final BitmapTextureAtlas mainFontTexture = new BitmapTextureAtlas(this.getTextureManager(), 256, 256, TextureOptions.BILINEAR);
			// Two fonts, each on its own atlas: 48 px bold and 28 px normal, both white.
			final BitmapTextureAtlas mainFontTexture2 = new BitmapTextureAtlas(this.getTextureManager(), 128, 128, TextureOptions.BILINEAR);
			this.mFont = new Font(this.getFontManager(), mainFontTexture, Typeface.create(Typeface.DEFAULT, Typeface.BOLD), FONT_SIZE, true, Color.WHITE);
			this.mFont.load();
			this.mFont2 = new Font(this.getFontManager(), mainFontTexture2, Typeface.create(Typeface.DEFAULT, Typeface.NORMAL), FONT_SIZE_2, true, Color.WHITE);
			this.mFont2.load();

			BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
			// The three face images share one 512×512 buildable atlas. build packs them with zero
			// spacing and padding, and load then sends the atlas to the GPU.
			this.mBitmapTextureAtlas = new BuildableBitmapTextureAtlas(this.getTextureManager(), 512, 512);

			mFace1TextureRegion	=BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mBitmapTextureAtlas, this, "face_box_tiled.png");
			mFace2TextureRegion	=BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mBitmapTextureAtlas, this, "face_circle_tiled.png");
			mFace3TextureRegion	=BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mBitmapTextureAtlas, this, "face_hexagon_tiled.png");
			try {
				this.mBitmapTextureAtlas.build(new BlackPawnTextureAtlasBuilder<>(0, 0, 0));
				this.mBitmapTextureAtlas.load();
			} catch (final ITextureAtlasBuilder.TextureAtlasBuilderException e) {
				Debug.e(e);
			}

			/* Replay  Startup screen.. */
			mreplayTexture = new BuildableBitmapTextureAtlas(getTextureManager(), 941, 1076, TextureOptions.BILINEAR);
			// A 4×4 grid of 16 frames, played by animate(100) in gameLoose.
			mreplayTextureRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(mreplayTexture, this, "replaynew.png", 4, 4); 
			try {
				this.mreplayTexture.build(new BlackPawnTextureAtlasBuilder<>(0, 0, 0));
				this.mreplayTexture.load();
			} catch (final ITextureAtlasBuilder.TextureAtlasBuilderException e) {
				Debug.e(e);
			}



			/* hand. */
			mHandAtlas  = new BuildableBitmapTextureAtlas(this.getTextureManager(), 420, 150, TextureOptions.BILINEAR); 
			// A 2×1 hand sheet. A build failure is only logged, as it is for every atlas in this
			// method.
			mHandTextureRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(mHandAtlas, this, "hand.png", 2, 1); 
			try {
				this.mHandAtlas.build(new BlackPawnTextureAtlasBuilder<>(0, 0, 0));
				this.mHandAtlas.load();
			} catch (final ITextureAtlasBuilder.TextureAtlasBuilderException e) {
				Debug.e(e);
			}


			/* Hint. */
			mHintAtlas  = new BuildableBitmapTextureAtlas(this.getTextureManager(),  382, 140, TextureOptions.BILINEAR); 
			mHintAtlasTexture = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(mHintAtlas, this, "hint.png", 3, 2); 
			try {
				this.mHintAtlas.build(new BlackPawnTextureAtlasBuilder<>(0, 0, 0));
				this.mHintAtlas.load();
			} catch (final ITextureAtlasBuilder.TextureAtlasBuilderException e) {
				Debug.e(e);
			}



			/* Next button. */
			mnextTexture = new BuildableBitmapTextureAtlas(getTextureManager(), 1294, 522, TextureOptions.BILINEAR);
			// A 6×3 grid whose 18 frames match the 18 durations in gameWin.
			mnextTextureRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(mnextTexture, this, "nextboxing.png", 6, 3); 
			try {
				this.mnextTexture.build(new BlackPawnTextureAtlasBuilder<>(0, 0, 0));
				this.mnextTexture.load();
			} catch (final ITextureAtlasBuilder.TextureAtlasBuilderException e) {
				Debug.e(e);
			}

			// Ten ball textures, a plain and a mid version each of blue, green, orange, red and
			// white. Each one is read from assets/balls, loaded, and wrapped in a region covering
			// the whole texture.
			blue = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
				@Override
				public InputStream open() throws IOException {
					return getAssets().open("balls/"+"blue.png");
				}
			});
			blue.load();
			mbluenewTextureRegion = TextureRegionFactory.extractFromTexture(this.blue);


			bluemid = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
				@Override
				public InputStream open() throws IOException {
					return getAssets().open("balls/"+"blue_mid.png"); 
				}
			}); 
			bluemid.load(); 
			mbluemidTextureRegion = TextureRegionFactory.extractFromTexture(this.bluemid);
			green = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
				@Override
				public InputStream open() throws IOException {
					return getAssets().open("balls/"+"green.png");
				}
			});
			green.load();
			mgreenTextureRegion = TextureRegionFactory.extractFromTexture(this.green);


			greenmid = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
				@Override
				public InputStream open() throws IOException {
					return getAssets().open("balls/"+"green_mid.png");
				}
			});
			greenmid.load();
			mgreenmidTextureRegion = TextureRegionFactory.extractFromTexture(this.greenmid);
			orange = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
				@Override
				public InputStream open() throws IOException {
					return getAssets().open("balls/"+"orange.png");
				}
			});
			orange.load();
			morangeTextureRegion = TextureRegionFactory.extractFromTexture(this.orange);


			orangemid = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
				@Override
				public InputStream open() throws IOException {
					return getAssets().open("balls/"+"orange_mid.png");
				}
			}); 
			orangemid.load(); 
			morangemidTextureRegion = TextureRegionFactory.extractFromTexture(this.orangemid);
			red = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
				@Override
				public InputStream open() throws IOException {
					return getAssets().open("balls/"+"red.png");
				}
			});
			red.load();
			mredTextureRegion = TextureRegionFactory.extractFromTexture(this.red);


			redmid = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
				@Override
				public InputStream open() throws IOException {
					return getAssets().open("balls/"+"red_mid.png");
				}
			});
			redmid.load();
			mredmidTextureRegion = TextureRegionFactory.extractFromTexture(this.redmid);
			white = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
				@Override
				public InputStream open() throws IOException {
					return getAssets().open("balls/"+"white.png");
				}
			});
			white.load();
			mwhiteTextureRegion = TextureRegionFactory.extractFromTexture(this.white);
 


			whitemid = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
				@Override
				public InputStream open() throws IOException {
					return getAssets().open("balls/"+"white_mid.png");
				}
			});
			whitemid.load();
			mwhitemidTextureRegion = TextureRegionFactory.extractFromTexture(this.whitemid);

		} catch (final IOException e) {
			// An IOException from any texture ends here, so every region after the failing one
			// stays unset.
			Debug.e(e);
		}

	}

	/**
	 * Builds the scene in a set order: music toggle, background, physics world, saved level, then
	 * walls. load_current_level needs mScene and mPhysicsWorld to exist already, because it sets
	 * the background and creates bubble bodies.
	 */
	@Override
	public Scene onCreateScene() {
		mEngine.registerUpdateHandler(new FPSLogger());
		mScene = new Scene();
		try {
			// Toggles the track: it plays when silent and pauses when already playing. A null
			// mMusic is only logged.
			if (mMusic.isPlaying()) {
				mMusic.pause();
			} else {
				mMusic.play();
			}
		} catch (Exception e) {
			Log.d("MUSIC",e.toString());
		}

		mScene.getBackground().setColor(new Color(1.0f, 1.0f, 0.7f,0.0f));

		/* Finally lets initialize our physics. */
		mPhysicsWorld = new PhysicsWorld(new Vector2(0, SensorManager.GRAVITY_EARTH), false);



		// The level to open is the id held by SingletonCurrentGameLevel, which load_current_level
		// turns into an index.
		Log.d("OnScreen", "current_index" +SingletonCurrentGameLevel.getInstance().getCurrent_game_level());
		load_current_level(SingletonCurrentGameLevel.getInstance().getCurrent_game_level());

		final VertexBufferObjectManager vertexBufferObjectManager = this.getVertexBufferObjectManager();
		// Four 1-pixel static boxes lie along the camera edges, at y = CAMERA_HEIGHT, y = -1, x =
		// -1 and x = CAMERA_WIDTH, and keep the bubbles inside the visible area.
		final Rectangle roof = new Rectangle(0, CAMERA_HEIGHT, CAMERA_WIDTH, 1, vertexBufferObjectManager);

		final Rectangle ground = new Rectangle(0, -1, CAMERA_WIDTH, 1, vertexBufferObjectManager);
		final Rectangle left = new Rectangle(-1, 0, 1, CAMERA_HEIGHT, vertexBufferObjectManager);
		final Rectangle right = new Rectangle(CAMERA_WIDTH, 0, 1, CAMERA_HEIGHT, vertexBufferObjectManager);


		// Wall fixture values: density 0, elasticity 0.5, friction 0.5.
		final FixtureDef wallFixtureDef = PhysicsFactory.createFixtureDef(0, 0.5f, 0.5f);
		PhysicsFactory.createBoxBody(mPhysicsWorld, roof, BodyDef.BodyType.StaticBody, wallFixtureDef);
		PhysicsFactory.createBoxBody(mPhysicsWorld, ground, BodyDef.BodyType.StaticBody, wallFixtureDef);
		PhysicsFactory.createBoxBody(mPhysicsWorld, left, BodyDef.BodyType.StaticBody, wallFixtureDef);
		PhysicsFactory.createBoxBody(mPhysicsWorld, right, BodyDef.BodyType.StaticBody, wallFixtureDef);


		mScene.attachChild(roof);
		mScene.attachChild(ground);
		mScene.attachChild(left);
		mScene.attachChild(right);
		// The world only steps after it is registered as an update handler on the scene.
		mScene.registerUpdateHandler(mPhysicsWorld);
		return mScene;
	}


	/**
	 * Turns a level id into its index in the game label list and starts that level.
	 * CURRENT_INDEX_PLAYING holds that index for gameWin to advance and gameLoose to replay.
	 */
	private void load_current_level(String current_game_level) {
		this.CURRENT_INDEX_PLAYING  = SingletonCurrentGameLevel.getInstance().getIndex_OnGameLabelID(current_game_level);
		load_game(CURRENT_INDEX_PLAYING);
	}

	/**
	 * 
	 * @param optionID option id of the wanted sprite button
	 * @return the sprite button with that option id, or null if there is none
	 */

	private SpriteButton getSprite_With_Particular_OptionID(String optionID) {
		// Compares with equals against each bubble's option id in list order, so the first match
		// wins.
		for ( int	index  =0	;   	index< spriteButtonList.size();	index++)
		{
			if(spriteButtonList.get(index).getOptionID().equals(optionID))
				return spriteButtonList.get(index);
		}
		return null;
	}





	/**
	 * 
	 * @param index of GameLabel
	 */
	private void load_game(int index) {
		/* Start Timer */
		int		difference 		= Integer.parseInt(((GameLabel) SingletonCurrentGameLevel.getInstance().getmGameLabelList().get(index)).getProgress_difference());
				
		// Timer frequency and progress difference are stored as strings and parsed here; a
		// non-numeric value throws out of load_game. For example, frequency 1.5 and difference 10
		// move the bar by 10 every 1.5 s.
		registerTimer(Float.parseFloat(((GameLabel) SingletonCurrentGameLevel.getInstance().getmGameLabelList().get(index)).getTimer_frequency()),difference);
		// Only a level with a hint writes to Singleton; a level without one leaves the earlier
		// value in place.
		if(((GameLabel) SingletonCurrentGameLevel.getInstance().getmGameLabelList().get(index)).getHint()!=null)
			Singleton.getInstance().setmDictionaryWord(((GameLabel) SingletonCurrentGameLevel.getInstance().getmGameLabelList().get(index)).getHint());

		setBackgroundColor(((GameLabel) SingletonCurrentGameLevel.getInstance().getmGameLabelList().get(index)).getGameColorMode());
		// The list comes before the bubbles, so questions is replaced before any bubble exists to
		// be tapped.
		drawlistview(index);
		addspritesbutton(index);


	}

	
	/* Advances the progress bar every xSeconds; once it passes 100 the round ends as win or loose. */
	private void registerTimer(final float xSeconds,final int difference) {

		// The bar and the counter are reset on the UI thread, while the increment below runs at
		// once on the calling thread.
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				determinateBar.setProgress(0);
				sceneno=1; 
			}
		});


		sceneno++;
	    // Repeats until redrawScene unregisters it. With difference 10, the bar shows 10, 20, …
	    // 100 and the round ends on the tick where sceneno is 11, since 10 × 11 = 110 > 100.
	    myTimer  = new TimerHandler(xSeconds, true,new ITimerCallback() {
			@Override
			public void onTimePassed(TimerHandler pTimerHandler) {
				Log.d("IUpdateHandler","seconds : "+xSeconds);
				runOnUiThread(new Runnable() {
					
					@Override
					public void run() {
						if(difference * sceneno	>100){
							// The ending goes back to the engine's update thread because
							// redrawScene changes scene children and physics bodies. A full
							// correct answer at that moment counts as a win; anything else counts
							// as a loss.
							mEngine.runOnUpdateThread(new Runnable() {
								@Override
								public void run() {
									if (check_if_game_is_over()) {
										redrawScene("win");
									} else {
										redrawScene("loose");

									}
								}
							});
						} else {
							determinateBar.setProgress(difference * sceneno);
							sceneno++; 
						}
					}
				}); 
			}
		} );  
		
		mScene.registerUpdateHandler(myTimer);
	}

	/**
	 * Ends a round: bubbles out, scene reset, timer stopped, question list emptied and pick
	 * cleared, then the next or replay button. It is called from a bubble tap that completes all
	 * answers and from the timer once the bar passes 100.
	 */
	public void redrawScene(String type) {
		Log.d("RESET", "is Reset  , called");
		removesprites(spriteButtonList);
		mScene.reset();

		// The timer repeats, so until it is unregistered it would go on ticking and could end the
		// round a second time.
		mScene.unregisterUpdateHandler(myTimer);

		runOnUiThread(	new Runnable() {
			@Override
			public void run() { 

				// Empties the shared list on the UI thread and refreshes the adapter, so the list
				// view stays empty until load_game builds the next list.
				questions.removeAll(questions);
				Log.d("ListView ITem Remove", "is size  , called" + questions.size());

				listViewQuestionAdapter.notifyDataSetChanged(); 
			}
		});

		// Back to no pick, so a tap made before choosing a question in the next round shows the
		// hand prompt.
		selected_index =-1;
		Log.d("ListView", "Notify Data   , called" + questions.size());

		if(type.equals("win"))
			gameWin();
		else
			gameLoose();
	}

	/**
	 * Null means the default pale yellow with alpha 0. Otherwise the mode's three color components
	 * become an RGB background.
	 */
	private void setBackgroundColor(GameColorMode  gameColorMode ) {
		if(gameColorMode	== null)
			mScene.getBackground().setColor(new Color(1.0f, 1.0f, 0.7f,0.0f));			
		else 
		{
			Color color	=	new Color(gameColorMode.getColor1(),gameColorMode.getColor2(),gameColorMode.getColor3());			
			mScene.getBackground().setColor(color);
		}
	}


	@Override
	public void onDestroy() {
		try {
			// Music is stopped and released only while it is playing; a paused track is left as it
			// is.
			if (mMusic.isPlaying()) {
				mMusic.stop();
				mMusic.release();
			}

		} catch (Exception e) {
			Log.d("MUSICDESTROY",e.toString());

		}
		super.onDestroy();
	}


	// ===========================================================
	// Methods from SuperClass/Interfaces
	// ===========================================================


	@Override
	public void onResumeGame() {
		// Accelerometer input runs only while the game is resumed, and onPauseGame switches it off
		// again.
		super.onResumeGame();
		this.enableAccelerationSensor(this);
	}

	@Override
	public void onPauseGame() {
		super.onPauseGame();
		this.disableAccelerationSensor();
	}



	/**
	 * Prompt after a tap with no question picked. A toast shows every time, and one animated hand
	 * sprite is added only if none is shown yet, centered horizontally at y equal to twice its
	 * frame height. The hand is not a touch area, and removehand takes it away when a question is
	 * picked.
	 */
	private void	showHand()	{

		float pX = (CAMERA_WIDTH- mHandTextureRegion.getWidth() )/ 2;
		float pY = (mHandTextureRegion.getHeight()  *2 );
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				Toast.makeText(mContext, "Please Select  Question First", Toast.LENGTH_SHORT).show();
			}
		});
		if(handSprite == null)
		{

			handSprite  = new AnimatedSprite(pX, pY, mHandTextureRegion , this.getVertexBufferObjectManager())  ;
			handSprite.animate(100);
			mScene.attachChild(handSprite); 
		}  
	}

	private void	removehand()	{
		if(handSprite != null)
		{
			mScene.detachChild(handSprite);
			handSprite=null;
		}
	}





	/**
	 * Counterpart of showHint. It also unregisters the touch area, since the hint, unlike the
	 * hand, is tappable.
	 */
	private void	removeHint()	{
		if(hintSprite != null)
		{
			mScene.unregisterTouchArea(hintSprite);
			mScene.detachChild(hintSprite);
			hintSprite=null;
		}
	}

	/**
	 * The hint sprite is centered horizontally and within the band from 0 to CAMERA_HEIGHT / 2.
	 * For example, with CAMERA_HEIGHT 720 and a 70-high frame, pY = (360 - 70) / 2 = 145. Only one
	 * hint is shown at a time.
	 */
	private void	showHint()	{

		float pX = ( CAMERA_WIDTH- mHintAtlasTexture.getWidth() )/ 2;
		float pY = (CAMERA_HEIGHT/2-mHintAtlasTexture.getHeight())/ 2;

		if(hintSprite == null)
		{
			hintSprite =new AnimatedSprite(pX, pY, mHintAtlasTexture , this.getVertexBufferObjectManager()){
					
					@Override
					public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
						Log.d("HintButton", "Hint Touched  replay  currentIndex : "+CURRENT_INDEX_PLAYING);
						mExplosionSound.play();								
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								try{ 
									// Tapping opens the Hintshow activity. A failure to start it
									// is logged, and the toast still shows.
									startActivity(new Intent(mContext, Hintshow.class)); 
								}catch (Exception e) {
									Log.d("Dialog", "dialog exception : "+e.toString());
									e.printStackTrace();
								}
								Toast.makeText(mContext, "Hint Clicked", Toast.LENGTH_SHORT).show();
							}
						});
						return true;
					}
				};


			hintSprite.animate(100);
			mScene.attachChild(hintSprite);
			mScene.registerTouchArea(hintSprite);
		}
	}

	/**
	 * Returns RESULT_OK to the caller, the same result gameWin sends after the last level.
	 */
	@Override
	public void onBackPressed() {
		Intent resultIntent = new Intent();
		setResult(Activity.RESULT_OK, resultIntent);
		userbnew.this.finish();
		super.onBackPressed();
	}



	/**
	 * Button sprite clicks only show a toast.
	 */
	@Override
	public void onClick(ButtonSprite pButtonSprite, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				Toast.makeText(mContext, "Clicked", Toast.LENGTH_SHORT).show();
			}
		});

	}



	/* Accelerometer Starts */
	@Override
	public void onAccelerationChanged(AccelerationData pAccelerationData) {
		// Device tilt becomes world gravity: the reading's x and y replace the gravity vector, and
		// the pooled vector goes back to Vector2Pool right after setGravity.
		final Vector2 gravity = Vector2Pool.obtain(pAccelerationData.getX(), pAccelerationData.getY());
		this.mPhysicsWorld.setGravity(gravity);
		Vector2Pool.recycle(gravity);	
	}

	@Override
	public void onAccelerationAccuracyChanged(
			AccelerationData pAccelerationData) {

	}
	/* Accelerometer Ends */

	@Override
	public boolean onTouch(View view, MotionEvent event) {
		// The touch is never consumed, because every path returns false.
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			switch (view.getId()) {  
			}
			break; 
		case MotionEvent.ACTION_UP:
			break;
		}
		return false;
	}
}

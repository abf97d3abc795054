/*
 * Sprite with a text label centred on it. The constructor tints the text with R, G and B, sets the
 * sprite's own alpha to A, and places the sprite at the fixed position 300, 400. It keeps the
 * label as a plain-string category name, together with an option id and a Type that callers read
 * and change through the accessors.
 */
package com.ve.croassahead.game;

import android.text.Spanned;

import com.ve.croassahead.game.newcategory.Type;

import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class SpriteButton extends Sprite {

	private String category, optionID;
	private Type SPRITE_TYPE;

	public SpriteButton(ITextureRegion pTextureRegion, Font mFont,
			Spanned letter, String id,Type mQuestionAnswerType, float R, float G, float B, float A,
			VertexBufferObjectManager pVertexBufferObjectManager) {
		super(300, 400, pTextureRegion, pVertexBufferObjectManager);
		category = letter.toString();
		optionID = id;
		this.SPRITE_TYPE = mQuestionAnswerType;
		final Text spriteText = new Text(0, 0, mFont, letter,
				pVertexBufferObjectManager);
		// Centring uses both sizes. Example: a sprite 200 wide and a text 80 wide give x = 100 -
		// 40 = 60.
		spriteText.setPosition(this.getWidth() / 2 - spriteText.getWidth() / 2,
				(this.getHeight() - spriteText.getHeight()) / 2);

		/*
		 * Red,green,blue
		 */
		spriteText.setColor(R, G, B);

		this.setAlpha(A);

		this.attachChild(spriteText);
	}

	public String getCategoryName() {
		return category;
	}

	public String getOptionID() {
		return optionID;
	}

	public Type getSPRITE_TYPE() {
		return SPRITE_TYPE;
	}

	public void setOptionID(String optionID) {
		this.optionID = optionID;
	}

	public void setSPRITE_TYPE(Type mQuestionAnswerType) {
		this.SPRITE_TYPE = mQuestionAnswerType;

	}

	public void setTextureRegion(ITextureRegion mTextureRegion) {
		this.mTextureRegion = mTextureRegion;
	}
}

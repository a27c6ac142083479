/*
 * Builds the whole scratch game view and owns its state: a GameSetup for sound, a GameState for
 * the cards, and a vertical root of header, card grid and footer with a cash-out button. Each card
 * view gets a CardClickListener carrying its index into game.cards. Flips report to
 * FlipEndListener, which uses finished and cardArea to show a win once. Cash out reports the
 * winnings to the listener given to setListener. The context must be an Activity, since the win
 * path casts it.
 */
package com.evnovo.libb.scratch;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.RelativeLayout;

import com.evnovo.libb.DrawableRes;

public final class ScratchBoard
{
	public LinearLayout root;
	Context context;
	ResultListener listener;
	float width;
	float height;
	GameSetup setup;
	GameState game;
	RelativeLayout cardArea;
	/**
	 * Set by FlipEndListener on the first win, so the win view is added at most once.
	 */
	boolean finished = false;

	private LinearLayout buildGrid(
			int parentWidth,
			int parentHeight)
	{
		int row_count = game.rows;
		int col_count = game.columns;
		// Margins are 0.2% of the width, for example 2 px for a 1000 px parent.
		int edge_margin_pixels = (int) (parentWidth * 0.002f);

		// Each card takes its column's share minus margins: 1000 / 5 - 5 * 2 * 2 = 180 px wide,
		// and for a 700 px body, 700 / 4 - 4 * 2 * 2 = 159 px high.
		int computed_card_width_pixels = (int)((float)parentWidth / col_count) - (col_count * 2 * edge_margin_pixels);
		int computed_card_height_pixels = (int)((float)parentHeight / row_count - (row_count * 2 * edge_margin_pixels));

		// Loaded before the rows are built, because each card view takes game.cashOutBitmap as its
		// front.
		game.loadBitmaps(
				context,
				computed_card_width_pixels,
				computed_card_height_pixels
				);

		LinearLayout container = new LinearLayout(context);
		LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		params.gravity = Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL;
		container.setOrientation(LinearLayout.VERTICAL);
		params.setMargins(
				edge_margin_pixels,
				edge_margin_pixels,
				edge_margin_pixels,
				edge_margin_pixels
				);
		container.setLayoutParams(params);

		for (int i = 0; i < row_count; ++i)
		{
			LinearLayout row = buildRow(i, col_count, computed_card_width_pixels, computed_card_height_pixels, edge_margin_pixels);
			container.addView(row);
		}

		return container;
	}

	private LinearLayout buildRow(
			int rowIndex,
			int columnCount,
			int cellWidth,
			int cellHeight,
			int marginPixels)
	{
		LinearLayout container = new LinearLayout(context);
		// Weight 1 makes the rows share the grid height equally.
		LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, 1);
		params.gravity = Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL;
		container.setOrientation(LinearLayout.HORIZONTAL);
		params.setMargins(
				marginPixels,
				marginPixels,
				marginPixels,
				marginPixels
				);
		container.setLayoutParams(params);

		for (int i = 0; i < columnCount; ++i)
		{
			LinearLayout cellContainer = new LinearLayout(context);
			// Adds i * 100 to the low bytes, giving each column a slightly different shade.
			cellContainer.setBackgroundColor(0xff451000 + (i * 100));
			cellContainer.setOrientation(LinearLayout.VERTICAL);
			params = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, 1);
			params.gravity = Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL;
			params.setMargins(
					marginPixels,
					marginPixels,
					marginPixels,
					marginPixels
					);
			cellContainer.setLayoutParams(params);
			cellContainer.setGravity(
					Gravity.CENTER
			);
			container.addView(cellContainer);

			FlipCardView cardView = new FlipCardView(context, cellWidth, cellHeight);
			// rowIndex * columnCount + i maps a cell to its card; for example, row 2, column 3 of
			// 5 is card 13.
			cardView.setOnClickListener(new CardClickListener(this, rowIndex * columnCount + i));
			cellContainer.addView(cardView);
			cardView.setBackgroundColor(0xff451000);
			cardView.setFrontBitmap(game.cashOutBitmap);
		}

		return container;
	}

	public ScratchBoard(
			Context context,
			float width,
			float height
	)
	{
		this.context = context;
		this.width = width;
		this.height = height;
		setup = new GameSetup(context);
		setup.soundPlayer.setEnabled(true);
		game = new GameState();
		int available_width = (int) this.width;
		int available_height = (int) this.height;
		root = new LinearLayout(context);
		root.setOrientation(LinearLayout.VERTICAL);

		// Header and footer each take 15% of the height and the grid 70%: for 1000 px that is 150,
		// 700 and 150.
		int header_height = (int)(available_height * 0.15f);
		int body_height = (int)(available_height * 0.70f);

		LinearLayout header = new LinearLayout(context);
		LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, header_height);
		params.gravity = Gravity.CENTER;
		header.setOrientation(LinearLayout.HORIZONTAL);
		params.setMargins(0, 0, 0, 0);
		header.setLayoutParams(params);
		header.setBackgroundColor(Color.CYAN);
		header.setBackgroundColor(Color.DKGRAY);

		ImageView lbl = new ImageView(context);
		lbl.setImageResource(DrawableRes.pickup_txt);
		header.addView(lbl);

		root.addView(header);

		int col_count = game.columns;
		int edge_margin_pixels = (int) (available_width * 0.002f);

		int computed_card_width_pixels = (int)((float) available_width / col_count) - (col_count * 2 * edge_margin_pixels);
		int computed_card_height_pixels = (int)((float) body_height / game.rows - (game.rows * 2 * edge_margin_pixels));

		// Uses the same sizes buildGrid computes from available_width and body_height.
		game.loadBitmaps(
				context,
				computed_card_width_pixels,
				computed_card_height_pixels
				);

		// Kept as cardArea, a RelativeLayout, so ShowWinRunnable can later add the win view on top
		// of the grid.
		RelativeLayout cell_container = new RelativeLayout(context);
		this.cardArea = cell_container;
		params = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, body_height);
		params.gravity = Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL;
		params.setMargins(
				edge_margin_pixels,
				edge_margin_pixels,
				edge_margin_pixels,
				edge_margin_pixels
				);
		cell_container.setLayoutParams(params);
		View grid = buildGrid(available_width, body_height);
		cardArea.addView(grid);
		root.addView(cell_container);

		LinearLayout footer = new LinearLayout(context);
		params = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, header_height);
		params.gravity = Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL;
		footer.setOrientation(LinearLayout.HORIZONTAL);
		params.setMargins(0, 0, 0, 0);
		footer.setLayoutParams(params);
		footer.setGravity(Gravity.CENTER);

		// The button is twice the header height wide and one header height tall; its text size is
		// 10% of that height, 15 for a 150 px header.
		LayoutParams icon_btn_params = new LayoutParams(
				header_height * 2,
				header_height
				);
		icon_btn_params.gravity = Gravity.CENTER;

		Button cash_out = new Button(context);
		cash_out.setBackgroundResource(DrawableRes.selector_black);
		cash_out.setText("CASH OUT");
		cash_out.setLayoutParams(icon_btn_params);
		int text_size = (int)(header_height * 0.10f);
		cash_out.setTextSize(text_size);
		cash_out.setOnClickListener(new CashOutClickListener(this));
		footer.addView(cash_out);

		footer.setBackgroundColor(Color.CYAN);
		footer.setBackgroundColor(Color.DKGRAY);
		root.addView(footer);
	}

	/**
	 * The stored listener is read on each cash-out tap, so it must be set before the first one.
	 */
	public final void setListener(ResultListener listener)
	{
		this.listener = listener;
	}
}
